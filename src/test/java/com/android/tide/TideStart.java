/*
 * Shared search driver. serve starts TideServer on a free local port and stores its address in the
 * cnss.url system property. search drives a fresh TideActivity through province, port, date and
 * 查询, then waits out the progress dialog, and texts reads a row of TextViews. Callers run serve
 * before search; SearchTest reuses all three, and start prints the outcome.
 */
package com.android.tide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import cnss.TideServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the app on Robolectric against the CNSS stand-in, picks the port given as
 * -Dport (finding its province) and the date given as -Ddate, presses 查询 and prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TideStart {

	@Test
	public void start() throws Exception {
		HttpServer server = serve();
		try {
			// A missing -Dport keeps the first province's default port, and a missing -Ddate keeps
			// today.
			TideActivity activity = search(System.getProperty("port"), System.getProperty("date"));
			for (int id : new int[] { R.id.rowhrs, R.id.rowcm, R.id.rowjzm, R.id.tidestatus }) {
				System.out.println(texts((ViewGroup)activity.findViewById(id)));
			}
			View chart = ((ViewGroup)activity.findViewById(R.id.chart)).getChildAt(0);
			// No chart child means no chart was drawn. Otherwise the content description is
			// printed, which the ChartFactory view sets to the chart title.
			System.out.println(chart == null ? "" : chart.getContentDescription());
		} finally {
			// Stopped even when the search throws, so no server outlives the test.
			server.stop(0);
		}
	}

	/** Starts the stand-in on a free port and points the app at it. */
	static HttpServer serve() throws Exception {
		// Port 0 lets the system pick a free port; getAddress then reports the real one.
		HttpServer server = TideServer.start(0);
		System.setProperty("cnss.url", "http://127.0.0.1:" + server.getAddress().getPort()
				+ "/index.php?m=resource&c=tide&port=");
		return server;
	}

	static TideActivity search(String port, String date) throws InterruptedException {
		TideActivity activity = Robolectric.buildActivity(TideActivity.class).setup().get();
		Spinner provinces = (Spinner)activity.findViewById(R.id.sprovince);
		Spinner ports = (Spinner)activity.findViewById(R.id.sport);
		// select runs before each province change, so the shown province is searched first. After
		// the last setSelection, the last province's list is still checked before i reaches the
		// count. An unknown port ends on the last province.
		for (int i = 1; port != null && !select(ports, port) && i < provinces.getCount(); i++) {
			provinces.setSelection(i);
			shadowOf(Looper.getMainLooper()).idle();
		}
		if (date != null) {
			activity.findViewById(R.id.datebtn).performClick();
			// Feeds the date straight back as the picker's RESULT_OK, without running
			// DateActivity.
			shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(),
					Activity.RESULT_OK, new Intent().putExtra("KEY_SELECTED_DATE", date));
		}
		activity.findViewById(R.id.searchbtn).performClick();
		// Waits up to 100 rounds of 100 ms (about 10 s) while a progress dialog shows, idling the
		// main looper so results posted by the fetch are delivered. After that it returns anyway.
		for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() instanceof ProgressDialog
				&& ShadowDialog.getLatestDialog().isShowing(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	private static boolean select(Spinner spinner, String name) {
		for (int i = 0; i < spinner.getCount(); i++) {
			if (spinner.getItemAtPosition(i).toString().equals(name)) {
				spinner.setSelection(i);
				shadowOf(Looper.getMainLooper()).idle();
				return true;
			}
		}
		return false;
	}

	static String texts(ViewGroup row) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < row.getChildCount(); i++) {
			// Children are joined with single spaces; each must be a TextView or the cast throws.
			sb.append(i == 0 ? "" : " ").append(((TextView)row.getChildAt(i)).getText());
		}
		return sb.toString();
	}
}
