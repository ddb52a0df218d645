/*
 * SQLite helper for the favourites database shoucang.db, version 1. Its one table, people, keeps a
 * vid, the video JSON, a description and an image URL per row. isFavorite tests whether any row
 * has the vid. addFavorite inserts with no such test, so the same vid can be stored twice unless
 * the caller checks first. Rows are deleted by _id or all at once.
 */
package com.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Favourites: table people, column 2 holds the video's JSON (read by C_shoucang_Activity). */
public class CallDatabase extends SQLiteOpenHelper {

	public CallDatabase(Context context) {
		super(context, "shoucang.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE people (_id INTEGER PRIMARY KEY AUTOINCREMENT, vid TEXT, content TEXT, jieshao TEXT, imgurl TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public boolean isFavorite(String vid) {
		Cursor cursor = getReadableDatabase().query("people", null, "vid=?", new String[] { vid }, null, null, null);
		// moveToFirst is true only when the query returned at least one row.
		boolean found = cursor.moveToFirst();
		cursor.close();
		return found;
	}

	public void addFavorite(String vid, String json, String jieshao, String imgurl) {
		ContentValues values = new ContentValues();
		values.put("vid", vid);
		values.put("content", json);
		values.put("jieshao", jieshao);
		values.put("imgurl", imgurl);
		getWritableDatabase().insert("people", null, values);
	}

	public void deleteById(int id) {
		getWritableDatabase().delete("people", "_id=?", new String[] { String.valueOf(id) });
	}

	public void clearAll() {
		getWritableDatabase().delete("people", null, null);
	}
}
