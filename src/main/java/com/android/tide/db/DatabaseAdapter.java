/*
 * Stores and reads tide data for a date and port in two SQLite tables. z_tide_data holds the hours
 * and heights packed into one delimited string, and z_tide_jzm holds the datum text. Both
 * insertTideData and queryTideData first make sure the tables exist, creating them on demand.
 * Static flags shared by all instances record that the tables were found, so later calls skip the
 * sqlite_master lookup done by tabIsExist.
 */
package com.android.tide.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.tide.Constants;

import java.util.ArrayList;
import java.util.HashMap;

public class DatabaseAdapter {

	/**
	 * queryTideData reads d_details as cursor column 3, so changing the column order here breaks
	 * reading, as it does for z_tide_jzm.
	 */
	public static String TABLE_Z_TIDE_DATA = "create table z_tide_data(d_id INTEGER PRIMARY KEY AUTOINCREMENT,d_date TEXT,d_port_name TEXT,d_details TEXT,reserved TEXT);";

	public static String TABLE_Z_TIDE_JZM = "create table z_tide_jzm(j_id INTEGER PRIMARY KEY AUTOINCREMENT,j_date TEXT,j_port_name TEXT,j_details TEXT,reserved TEXT);";

	/**
	 * These flags are static, so every adapter in the process shares them; the shown code sets
	 * them only to true and never resets them.
	 */
	public static boolean IS_EXIST_TABLE_Z_TIDE_DATA = false;
	public static boolean IS_EXIST_TABLE_Z_TIDE_JZM = false;

	DatabaseHelper helper = null;
	SQLiteDatabase mDb = null;
	Context context = null;

	/**
	 * Only opens the writable database from the shared helper; the tables are created later, on
	 * first insert or query.
	 */
	public DatabaseAdapter(Context context) {
		this.context = context;
		helper = DatabaseHelper.getInstance(context);
		mDb = helper.getWritableDatabase();
	}

	/**
	 * Runs both CREATE TABLE statements; callers invoke it only after tabIsExist reports that at
	 * least one of the two tables is missing.
	 */
	private void initDb() {
		mDb.execSQL(TABLE_Z_TIDE_DATA);
		mDb.execSQL(TABLE_Z_TIDE_JZM);
		Log.d("DB", "init DB...");
	}

	/**
	 * Returns the z_tide_data row id, or -1 if that SQLite insert fails; the z_tide_jzm row id is
	 * only logged. tidedatas must map all three keys to non-null lists, or the loops throw
	 * NullPointerException.
	 */
	public long insertTideData(String dateStr, String portName,
			HashMap<String, ArrayList<String>> tidedatas) {
		// d_details holds the hours joined by '|', then '&', then the heights joined by '|'
		StringBuffer sb = new StringBuffer();
		StringBuffer jzm = new StringBuffer();
		ArrayList<String> listhrs = tidedatas.get(Constants.KEY_TIDE_HRS);
		ArrayList<String> listcm = tidedatas.get(Constants.KEY_TIDE_CM);
		ArrayList<String> listjzm = tidedatas.get(Constants.KEY_TIDE_JZM);
		for (String s : listhrs) {
			sb.append(s);
			sb.append("|");
		}
		// Example: hours ["01:00","07:00"] and heights ["120","300"] give "01:00|07:00|&120|300|".
		sb.append("&");
		for (String s : listcm) {
			sb.append(s);
			sb.append("|");
		}
		if (!IS_EXIST_TABLE_Z_TIDE_DATA || !IS_EXIST_TABLE_Z_TIDE_JZM) {
			if (!this.tabIsExist("z_tide_data")
					|| !this.tabIsExist("z_tide_jzm")) {
				initDb();
			}
			IS_EXIST_TABLE_Z_TIDE_DATA = true;
			IS_EXIST_TABLE_Z_TIDE_JZM = true;
		}
		// The datum strings are joined with no separator, so ["A","B"] is stored as "AB" and read
		// back as the single element "AB".
		for (String s : listjzm) {
			jzm.append(s);
		}
		ContentValues valuesjzm = new ContentValues();
		valuesjzm.put("j_date", dateStr);
		valuesjzm.put("j_port_name", portName);
		valuesjzm.put("j_details", jzm.toString());
		valuesjzm.put("reserved", "");
		long rowid = mDb.insert("z_tide_jzm", null, valuesjzm);
		Log.d("DB", "insert z_tide_jzm|" + dateStr + portName + ":"
				+ jzm.toString() + "|" + rowid);

		ContentValues values = new ContentValues();
		values.put("d_date", dateStr);
		values.put("d_port_name", portName);
		values.put("d_details", sb.toString());
		values.put("reserved", "");
		rowid = mDb.insert("z_tide_data", null, values);
		Log.d("DB", "insert z_tide_data|" + dateStr + portName + ":"
				+ sb.toString() + "|" + rowid);
		return rowid;
	}

	/**
	 * Returns null if the tables had to be created just now, or if no z_tide_data row or no
	 * z_tide_jzm row matches. Otherwise the map has the same three keys insertTideData takes, with
	 * the datum as one element.
	 */
	public HashMap<String, ArrayList<String>> queryTideData(String dateStr,
			String portName) {
		String data = null;
		String jzm =null;
		ArrayList<String> listhrs = new ArrayList<String>();
		ArrayList<String> listcm = new ArrayList<String>();
		ArrayList<String> listjzm = new ArrayList<String>();
		HashMap<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();

		if (!IS_EXIST_TABLE_Z_TIDE_DATA || !IS_EXIST_TABLE_Z_TIDE_JZM) {
			if (!this.tabIsExist("z_tide_data")
					|| !this.tabIsExist("z_tide_jzm")) {
				initDb();
				return null;
			}
			IS_EXIST_TABLE_Z_TIDE_DATA = true;
			IS_EXIST_TABLE_Z_TIDE_JZM = true;
		}

		Cursor cursor = mDb.rawQuery(
				"select * from z_tide_data where d_date = ? and d_port_name = ?;",
				new String[] { String.valueOf(dateStr), String.valueOf(portName) });
		// With several matching rows, the last one the cursor returns wins.
		while (cursor.moveToNext()) {
			data = cursor.getString(3);
			Log.d("DB", "queryTideData|data|" + dateStr + portName + "|" + data);
		}
		cursor.close();
		if (data == null) {
			return null;
		}
		String[] s = data.split("&");
		// split drops trailing empty strings, so "01:00|07:00|" yields ["01:00","07:00"] without
		// an empty last entry.
		String[] hrs = s[0].split("\\|");
		String[] cm = s[1].split("\\|");
		for (int i = 0; i < hrs.length; i++) {
			if (hrs[i]!=null) {
				listhrs.add(hrs[i]);				
			}
		}
		for (int i = 0; i < cm.length; i++) {
			if (cm[i]!=null) {
				listcm.add(cm[i]);				
			}
		}
		cursor = mDb.rawQuery(
				"select * from z_tide_jzm where j_date = ? and j_port_name = ?;",
				new String[] { String.valueOf(dateStr), String.valueOf(portName) });
		while (cursor.moveToNext()) {
			jzm = cursor.getString(3);
			Log.d("DB", "queryTideData|jzm|" + dateStr + portName + "|" + jzm);
		}
		cursor.close();
		if (jzm == null) {
			return null;
		}
		listjzm.add(jzm);
		map.put(Constants.KEY_TIDE_JZM, listjzm);
		map.put(Constants.KEY_TIDE_HRS, listhrs);
		map.put(Constants.KEY_TIDE_CM, listcm);
		return map;
	}

	/**
	 * Counts table entries in sqlite_master with the trimmed name. A null name or any exception
	 * yields false.
	 */
	public boolean tabIsExist(String tabName) {
		boolean result = false;
		if (tabName == null) {
			return false;
		}
		try {
			String sql = "select count(*) as c from sqlite_master where type ='table' and name = ? ";
			Cursor cursor = mDb.rawQuery(sql, new String[] { tabName.trim() });
			if (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0) {
					result = true;
				}
			}
			cursor.close();
			return result;
		} catch (Exception e) {

		}
		return result;

	}

}
