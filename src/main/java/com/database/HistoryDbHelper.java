/*
 * SQLite helper for the watch-history database zuijin.db, version 1, whose table people keeps a
 * vid, video JSON, playback position and flag per row. savePlayRecord keeps one row per vid by
 * deleting before inserting. getPosition reads the position back as text.
 */
package com.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Watch history: table people, one row per vid, column 2 the video's JSON, position in ms. */
public class HistoryDbHelper extends SQLiteOpenHelper {

	public HistoryDbHelper(Context context) {
		super(context, "zuijin.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE people (_id INTEGER PRIMARY KEY AUTOINCREMENT, vid TEXT, content TEXT, position TEXT, flag TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public String getPosition(String vid) {
		Cursor cursor = getReadableDatabase().query("people", new String[] { "position" }, "vid=?", new String[] { vid }, null, null, null);
		// A vid with no row resumes at "0". The stored text is returned unparsed, so callers
		// convert it.
		String position = cursor.moveToFirst() ? cursor.getString(0) : "0";
		cursor.close();
		return position;
	}

	/** Replaces the vid's row, so the video moves to the top of the newest-first list. */
	public void savePlayRecord(String vid, String json, String positionMs, String flag) {
		SQLiteDatabase db = getWritableDatabase();
		// Deleting first gives the vid a fresh, higher AUTOINCREMENT _id; an update in place would
		// keep its old _id and its old place in the order.
		db.delete("people", "vid=?", new String[] { vid });
		ContentValues values = new ContentValues();
		values.put("vid", vid);
		values.put("content", json);
		values.put("position", positionMs);
		values.put("flag", flag);
		db.insert("people", null, values);
	}

	public void deleteRecord(int id) {
		getWritableDatabase().delete("people", "_id=?", new String[] { String.valueOf(id) });
	}

	public void clearAll() {
		getWritableDatabase().delete("people", null, null);
	}
}
