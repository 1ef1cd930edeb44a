/*
 * Month picker screen. The shown month lives in one Calendar pinned to day 1; the previous and
 * next buttons shift it and call showMonth, which rebuilds the whole grid. Only a tap on a day
 * cell sets a result, so leaving by back gives the caller RESULT_CANCELED and no data.
 */
package com.android.date;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.tide.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 月历：点选一天后把日期（yyyy-M-d）放在 KEY_SELECTED_DATE 中返回。
 */
public class DateActivity extends Activity {

	// 显示的月份，日固定为1号
	private Calendar month = Calendar.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendar_main);
		// Pinning day 1 stops month stepping from clamping (Jan 31 plus one month would become Feb
		// 28). It also lets showMonth read the weekday of the first for the leading blanks.
		month.set(Calendar.DAY_OF_MONTH, 1);
		findViewById(R.id.btn_pre_month).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				month.add(Calendar.MONTH, -1);
				showMonth();
			}
		});
		findViewById(R.id.btn_next_month).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				month.add(Calendar.MONTH, 1);
				showMonth();
			}
		});
		showMonth();
	}

	// 星期表头、月初空格，然后是当月各日
	private void showMonth() {
		// Copied into finals so each grid's click listener reports the month it was built for,
		// even after the buttons move month on.
		final int year = month.get(Calendar.YEAR);
		final int mon = month.get(Calendar.MONTH) + 1;
		TextView topdate = (TextView)findViewById(R.id.Top_Date);
		topdate.setText(year + "年" + mon + "月");
		ArrayList<String> cells = new ArrayList<String>();
		for (char c : "日一二三四五六".toCharArray()) {
			cells.add(String.valueOf(c));
		}
		// One blank per weekday before the first. SUNDAY is 1, so a month starting on Wednesday
		// (4) gets 3 blanks.
		for (int i = Calendar.SUNDAY; i < month.get(Calendar.DAY_OF_WEEK); i++) {
			cells.add("");
		}
		// Index of day 1 is 7 header cells plus the blanks, e.g. 7 + 3 = 10, so position p is day
		// p − first + 1.
		final int first = cells.size();
		for (int d = 1; d <= month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
			cells.add(String.valueOf(d));
		}
		GridView grid = new GridView(this);
		grid.setNumColumns(7);
		grid.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, cells));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Header and blank cells fall below first and are ignored, leaving the picker
				// open.
				if (position < first) {
					return;
				}
				Intent data = new Intent();
				// Month and day are not zero-padded, e.g. 2026-3-5.
				data.putExtra("KEY_SELECTED_DATE", year + "-" + mon + "-" + (position - first + 1));
				setResult(RESULT_OK, data);
				finish();
			}
		});
		RelativeLayout layout = (RelativeLayout)findViewById(R.id.relativeLayout1);
		// Drops the previous month's grid so the layout holds only the GridView just built.
		layout.removeAllViews();
		layout.addView(grid);
	}
}
