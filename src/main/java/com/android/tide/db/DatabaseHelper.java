/*
 * Keeps one SQLiteOpenHelper for the whole process, created lazily under the class lock in
 * getInstance and bound to the application context so no activity is retained. The file is tide.db
 * at version 1; onCreate and onUpgrade do nothing, so raising the version would run no migration.
 */
package com.android.tide.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One shared helper for the app's database. The tables are created by DatabaseAdapter.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static DatabaseHelper instance = null;

	private DatabaseHelper(Context context) {
		super(context, "tide.db", null, 1);
	}

	public static synchronized DatabaseHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DatabaseHelper(context.getApplicationContext());
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
