/*
 * Robolectric tests of the main screen: the initial spinners and date button, and the date round
 * trip through DateActivity both for back and for a picked day. They also cover the options menu
 * leading to AboutActivity, and the tip and exit dialogs.
 */
package com.android.tide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.date.DateActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TideActivityTest {

	private TideActivity start() {
		// setup() takes the activity through create, start and resume, so views and listeners are
		// in place.
		return Robolectric.buildActivity(TideActivity.class).setup().get();
	}

	@Test
	public void startShowsProvincesPortsAndToday() {
		TideActivity activity = start();
		Spinner provinces = (Spinner)activity.findViewById(R.id.sprovince);
		Spinner ports = (Spinner)activity.findViewById(R.id.sport);
		assertEquals(16, provinces.getAdapter().getCount());
		// The port list follows the first province, whose first port is selected.
		assertEquals("丹东", ports.getSelectedItem().toString());
		// The button shows today zero-padded, as yyyy-MM-dd.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
				((Button)activity.findViewById(R.id.datebtn)).getText().toString());

		provinces.setSelection(9);
		// Spinner selection is delivered through the main looper; idling it lets the port list
		// refresh before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("广东", provinces.getSelectedItem().toString());
		// Province 9 is 广东, whose list has 43 ports with 汕头 third.
		assertEquals(43, ports.getAdapter().getCount());
		assertEquals("汕头", ports.getAdapter().getItem(2).toString());
	}

	@Test
	public void pickedDateComesBackAndBackKeepsIt() {
		TideActivity activity = start();
		Button datebtn = (Button)activity.findViewById(R.id.datebtn);
		String today = datebtn.getText().toString();

		datebtn.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(DateActivity.class.getName(), intent.getComponent().getClassName());
		DateActivity back = Robolectric.buildActivity(DateActivity.class, intent).setup().get();
		// Back finishes without a result, so the activity gets RESULT_CANCELED and no intent, and
		// must keep today's date.
		back.onBackPressed();
		shadowOf(activity).receiveResult(intent, shadowOf(back).getResultCode(), shadowOf(back).getResultIntent());
		assertEquals(today, datebtn.getText().toString());

		DateActivity picker = Robolectric.buildActivity(DateActivity.class, intent).setup().get();
		picker.findViewById(R.id.btn_next_month).performClick();
		// Built like DateActivity's month, day 1 first and then one month on, so a run on the 31st
		// doesn't skip a month.
		Calendar next = Calendar.getInstance();
		next.set(Calendar.DAY_OF_MONTH, 1);
		next.add(Calendar.MONTH, 1);
		assertEquals(next.get(Calendar.YEAR) + "年" + (next.get(Calendar.MONTH) + 1) + "月",
				((TextView)picker.findViewById(R.id.Top_Date)).getText().toString());
		GridView grid = (GridView)((ViewGroup)picker.findViewById(R.id.relativeLayout1)).getChildAt(0);
		// Day 5's cell is 7 header cells, then one blank per weekday before the first, then four
		// more days. A month starting on Tuesday (3) gives 7 + 2 + 4 = 13.
		int fifth = 7 + next.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + 4;
		assertEquals("5", grid.getAdapter().getItem(fifth));
		// DateActivity's listener uses only the position, so a null view is enough.
		grid.performItemClick(null, fifth, fifth);
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		// Hands the picker's result intent, holding yyyy-M-d, to the main activity.
		shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
		next.set(Calendar.DAY_OF_MONTH, 5);
		// The button must show the picked day padded, so 5 becomes 05.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(next.getTime()), datebtn.getText().toString());
	}

	@Test
	public void menuOpensAbout() {
		TideActivity activity = start();
		RoboMenu menu = new RoboMenu(activity);
		// Inflates the menu into a RoboMenu so its item can be looked up and selected directly.
		activity.onCreateOptionsMenu(menu);
		assertEquals("关于", menu.findItem(R.id.action_settings).getTitle().toString());
		activity.onOptionsItemSelected(menu.findItem(R.id.action_settings));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
		assertEquals(Constants.STR_ABOUT,
				((TextView)about.findViewById(R.id.abouttext)).getText().toString());
	}

	@Test
	public void moreShowsTipAndBackAsksBeforeExit() {
		TideActivity activity = start();
		// The more button is found by position, as the third child of the search button's parent,
		// so reordering that layout breaks this test.
		ViewGroup buttons = (ViewGroup)activity.findViewById(R.id.searchbtn).getParent();
		buttons.getChildAt(2).performClick();
		assertEquals("还有更多功能等着你呢！",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		// Back opens a confirmation instead of finishing.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您确定要退出吗？", shadowOf(exit).getMessage().toString());
		assertFalse(activity.isFinishing());
		exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets the work posted by the positive button run before checking that the activity is
		// finishing.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
