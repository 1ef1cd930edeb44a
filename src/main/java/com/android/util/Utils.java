/*
 * Downloads a page and extracts tide data from its HTML. getHTMLSrc fetches the page text.
 * parseTideData cuts out the table that follows "tideTable" and parses it with DOM. It reads the
 * first row as hours and the second row as heights, and adds the datum text from parseJZM. The map
 * uses the same keys that DatabaseAdapter stores.
 */
package com.android.util;

import com.android.tide.Constants;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Utils {
	/**
	 * Reads the body as UTF-8 and joins the lines with no newline between them. Returns null on
	 * any exception or when the response has no entity.
	 */
	public static String getHTMLSrc(String urlStr) {
		HttpClient httpclient = new DefaultHttpClient();
		StringBuffer sb = null;
		try {
			HttpGet httpgets = new HttpGet(urlStr);
			HttpResponse response = httpclient.execute(httpgets);
			HttpEntity entity = response.getEntity();

			if (entity != null) {
				InputStream instreams = entity.getContent();

				BufferedReader br = new BufferedReader(new InputStreamReader(
						instreams, "UTF-8"));
				sb = new StringBuffer();
				for (;;) {
					String data = br.readLine();
					if (data == null) {
						break;
					}
					sb.append(data);
				}
				// Each call makes its own client, and the finally block shuts down its connection
				// manager on both success and failure.
				httpgets.abort();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
		return sb == null ? null : sb.toString();
	}

	/**
	 * Takes the text from the start of the marker, marker included, up to the first "</h2>". If
	 * the marker is missing or "</h2>" comes before it, substring throws, and the list comes back
	 * empty.
	 */
	public static ArrayList<String> parseJZM(String htmlstr) {
		ArrayList<String> jzmlist = new ArrayList<String>();
		try {
			int k = htmlstr.indexOf("潮高基准面：");
			int l = htmlstr.indexOf("</h2>");
			String jzm = htmlstr.substring(k, l);
			jzmlist.add(jzm);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jzmlist;
	}

	/**
	 * htmlstr must not be null, because indexOf runs outside the try block. Any parse or index
	 * failure returns null instead of a map.
	 */
	public static HashMap<String, ArrayList<String>> parseTideData(
			String htmlstr) {
		ArrayList<String> listjzm = parseJZM(htmlstr);
		int i = htmlstr.indexOf("tideTable");
		try {
			String str = htmlstr.substring(i);
			// The +8 is the length of "</table>", so the slice ends with the closing tag and can
			// be parsed as a complete XML element.
			String str1 = str.substring(str.indexOf("<table"),
					str.indexOf("</table>") + 8);
			// Line breaks are removed so the whitespace between tags does not become text nodes
			// before parsing.
			String str2 = str1.replaceAll("(\r\n|\r|\n|\n\r)", "");
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder;
			Element root;
			NodeList trnodes;
			NodeList tdnodes;
			ArrayList<String> listhrs;
			ArrayList<String> listcm;
			Element tdElement;
			String p;
			builder = factory.newDocumentBuilder();
			root = builder.parse(
					new InputSource(new ByteArrayInputStream(str2
							.getBytes("utf-8")))).getDocumentElement();
			trnodes = root.getElementsByTagName("tr");
			listhrs = new ArrayList<String>();
			listcm = new ArrayList<String>();
			HashMap<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
			// first row holds the hours, second row the heights
			for (i = 0; i < trnodes.getLength(); i++) {
				tdnodes = ((Element) trnodes.item(i))
						.getElementsByTagName("td");
				for (int j = 0; j < tdnodes.getLength(); j++) {
					tdElement = (Element) tdnodes.item(j);
					NodeList pnodes = tdElement.getElementsByTagName("p");
					for (int k = 0; k < pnodes.getLength(); k++) {
						// Only the first child node of each <p> is taken; an empty <p> gives null.
						Node pChild = pnodes.item(k).getFirstChild();
						p = pChild == null ? null : pChild.getNodeValue();
						// The row index picks the target list. Rows after the second are read but
						// ignored, because no case matches them.
						switch (i) {
						case 0:
							if (p != null) {
								listhrs.add(p);
							}
							break;
						case 1:
							if (p != null) {
								listcm.add(p);
							}
							break;

						}
					}
				}
			}
			map.put(Constants.KEY_TIDE_JZM, listjzm);
			map.put(Constants.KEY_TIDE_HRS, listhrs);
			map.put(Constants.KEY_TIDE_CM, listcm);
			return map;
		} catch (IOException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e1) {
			e1.printStackTrace();
		} catch (StringIndexOutOfBoundsException e) {
			// no "tideTable", or no table after it
			e.printStackTrace();
		}
		return null;
	}
}
