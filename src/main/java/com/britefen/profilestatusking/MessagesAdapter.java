package com.britefen.profilestatusking;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The app's status database; on first open it is filled from assets/statuses.txt, one status a
 * line, each row's id being its 0-based line number.
 */
public class MessagesAdapter extends SQLiteOpenHelper {

	private final Context context;
	private SQLiteDatabase db;
	private Cursor cursor;

	public MessagesAdapter(Context context) {
		super(context, "statuses.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE statuses (id INTEGER PRIMARY KEY, status TEXT NOT NULL)");
		try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("statuses.txt"), "UTF-8"))) {
			String line;
			for (int id = 0; (line = in.readLine()) != null; id++) {
				db.execSQL("INSERT INTO statuses (id, status) VALUES (?, ?)", new Object[] { id, line });
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void open() {
		db = getReadableDatabase();
	}

	public Cursor getsms() {
		return cursor = db.query("statuses", new String[] { "id", "status" }, null, null, null, null, "id");
	}

	/** Closes the last cursor of getsms along with the database. */
	@Override
	public synchronized void close() {
		if (cursor != null) {
			cursor.close();
		}
		super.close();
	}

}
