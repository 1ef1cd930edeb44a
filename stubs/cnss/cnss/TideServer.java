/*
 * Stand-in for the CNSS tide pages, which can't be reached here. It answers
 * GET /index.php?m=resource&c=tide&port=<name>&date=<yyyy-MM-dd> with a page computed from the port
 * and the date: a semidiurnal tide, high and low water every 6h12.6m, about 50 minutes later each
 * day, its range growing towards new and full moon. A date it can't read gets a table with no
 * values. Run by itself: java -cp target/test-classes cnss.TideServer <port>
 */
package cnss;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.HashMap;

public class TideServer {

	static final double SYNODIC_MONTH = 29.530589;
	static final double TIDE_PERIOD = 745.2; // minutes between two high waters

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/index.php", exchange -> {
			HashMap<String, String> query = new HashMap<String, String>();
			for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
				String[] kv = pair.split("=", 2);
				query.put(kv[0], kv.length > 1 ? kv[1] : "");
			}
			byte[] body = page(query.getOrDefault("port", ""), query.getOrDefault("date", ""))
					.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static String page(String port, String date) {
		int mean = 250 + Math.floorMod(port.hashCode(), 150);
		StringBuilder hrs = new StringBuilder();
		StringBuilder cm = new StringBuilder();
		try {
			long day = LocalDate.parse(date).toEpochDay();
			// Moon age at noon, from the new moon of 2000-01-06 18:14 UTC (epoch day 10962.76).
			double age = ((day + 0.5 - 10962.76) % SYNODIC_MONTH + SYNODIC_MONTH) % SYNODIC_MONTH;
			double amp = 100 + 100 * Math.abs(Math.cos(2 * Math.PI * age / SYNODIC_MONTH));
			// First high water of the day in minutes: a phase from the port, 50.47 minutes later each day.
			double hw = ((Math.floorMod(port.hashCode(), 745) + day * 50.47) % TIDE_PERIOD + TIDE_PERIOD) % TIDE_PERIOD;
			for (int k = -2; k < 4; k++) {
				double t = hw + k * TIDE_PERIOD / 2;
				if (t >= 0 && t < 1440) {
					hrs.append(String.format("<td><p>%02d:%02d</p></td>", (int) t / 60, (int) t % 60));
					cm.append("<td><p>").append(Math.round(k % 2 == 0 ? mean + amp : mean - amp)).append("</p></td>");
				}
			}
		} catch (DateTimeParseException e) {
			// no values
		}
		return "<html><head><meta charset=\"utf-8\"></head><body>\n<h2>潮高基准面：在平均海平面下" + mean
				+ "cm</h2>\n<div class=\"tideTable\">\n<table>\n<tr>" + hrs + "</tr>\n<tr>" + cm
				+ "</tr>\n</table>\n</div></body></html>\n";
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]));
		System.out.println("http://127.0.0.1:" + server.getAddress().getPort()
				+ "/index.php?m=resource&c=tide&port=");
	}
}
