/*
 * Reads the lunar year, month, leap flag and day for the instant of a java.util.Calendar from an
 * android.icu ChineseCalendar, then turns them into Chinese text by indexing fixed character
 * strings.
 */
package com.android.util;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * 农历日期，由平台的 ChineseCalendar 换算。
 */
public class Lunar {

	private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
	private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
	private static final String MONTHS = "正二三四五六七八九十冬腊";
	// 与 FloodMap 的键一致，二十写作“廿十”
	private static final String DAYS = "初一初二初三初四初五初六初七初八初九初十"
			+ "十一十二十三十四十五十六十七十八十九廿十廿一廿二廿三廿四廿五廿六廿七廿八廿九三十";

	private int year;
	/**
	 * Zero-based as ICU reports it, so 0 picks 正 and 11 picks 腊.
	 */
	private int month;
	private boolean leap;
	private int day;

	public Lunar(Calendar cal) {
		ChineseCalendar cc = new ChineseCalendar();
		cc.setTimeInMillis(cal.getTimeInMillis());
		year = cc.get(ChineseCalendar.YEAR);
		month = cc.get(ChineseCalendar.MONTH);
		leap = cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
		day = cc.get(ChineseCalendar.DAY_OF_MONTH);
	}

	//农历日，如“初八”
	public String getChinaDayString() {
		// Each day name is two characters, so day must be 1 to 30; day 8 takes characters 14 and
		// 15, 初八.
		return DAYS.substring(2 * (day - 1), 2 * day);
	}

	//如“丙午年冬月廿六”
	@Override
	public String toString() {
		// ICU's YEAR counts 1 to 60 within the sexagenary cycle. Cycle year 43 gives index 42,
		// stem 42 % 10 = 2 (丙) and branch 42 % 12 = 6 (午): 丙午, as for 2026.
		return "" + STEMS.charAt((year - 1) % 10) + BRANCHES.charAt((year - 1) % 12) + "年"
				+ (leap ? "闰" : "") + MONTHS.charAt(month) + "月" + getChinaDayString();
	}
}
