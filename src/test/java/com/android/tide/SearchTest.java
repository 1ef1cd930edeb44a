/*
 * Runs the whole search against a local TideServer. A first search must fill the rows, status and
 * chart from the fetched page. The same search with the server gone must still show the rows. A
 * day neither fetched nor stored must bring up the network-error dialog.
 */
package com.android.tide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.android.util.Utils;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.HashMap;

import cnss.TideServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	@Test
	public void searchShowsPageThenServesItFromDatabase() throws Exception {
		HttpServer server = TideStart.serve();
		TideActivity activity = TideStart.search("广州", "2026-12-15");
		// Stopped before the repeat search, so that search can only be answered from the database.
		server.stop(0);
		// Expected texts come from parsing the same generated page, so they follow whatever
		// TideServer produces for this port and date.
		HashMap<String, ArrayList<String>> page = Utils.parseTideData(TideServer.page("广州", "2026-12-15"));
		String hrs = "潮时 (Hrs) " + String.join(" ", page.get(Constants.KEY_TIDE_HRS));
		assertEquals(hrs, TideStart.texts((ViewGroup)activity.findViewById(R.id.rowhrs)));
		assertEquals("潮高 (cm) " + String.join(" ", page.get(Constants.KEY_TIDE_CM)),
				TideStart.texts((ViewGroup)activity.findViewById(R.id.rowcm)));
		assertEquals(page.get(Constants.KEY_TIDE_JZM).get(0), TideStart.texts((ViewGroup)activity.findViewById(R.id.rowjzm)));
		// Guards against a missing value being joined into the status line as null.
		assertFalse(TideStart.texts((ViewGroup)activity.findViewById(R.id.tidestatus)).endsWith("null"));
		assertEquals(1, ((ViewGroup)activity.findViewById(R.id.chart)).getChildCount());

		activity = TideStart.search("广州", "2026-12-15");
		assertEquals(hrs, TideStart.texts((ViewGroup)activity.findViewById(R.id.rowhrs)));
	}

	@Test
	public void searchWithoutSiteOrStoredDayShowsNetworkError() throws Exception {
		// Leaves cnss.url pointing at a port that no longer listens, so any fetch fails.
		TideStart.serve().stop(0);
		TideStart.search("青岛", "2026-12-16");
		assertEquals("网络错误，请检查网络设置！",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
