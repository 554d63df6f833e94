/*
 * Gives each subclass list queries over one SQLite file. Every query opens the database through
 * the helper, maps each cursor row with the subclass's parseObject, then closes the cursor and the
 * helper, so the next query opens the database again. The first open of a missing database file
 * runs onCreate, which executes the asset script one statement at a time.
 */
package com.framework.dal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads rows of the app's SQLite database into models of type T. The database is made on its
 * first open from the SQL script in the assets.
 */
public abstract class AbstractObjectDAL<T> {

	private static final String DB_NAME = "hoctiengtrung.db";
	private static final String DB_SCRIPT = "database.sql";
	private static final int DB_VERSION = 1;

	private final SQLiteOpenHelper helper;

	public AbstractObjectDAL(final Context ct) {
		helper = new SQLiteOpenHelper(ct, DB_NAME, null, DB_VERSION) {
			// Runs only when the database file doesn't exist yet. For example, a script of two
			// lines that each end in ';' splits into two statements and an empty tail, and the
			// trim check skips the tail; a ';' ending a line inside a string literal would also
			// split there.
			@Override
			public void onCreate(SQLiteDatabase db) {
				// Statements of the script end with ';' at the end of a line
				for (String cmd : readScript(ct).split(";\\s*\\n")) {
					if (cmd.trim().length() > 0) {
						db.execSQL(cmd);
					}
				}
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	/**
	 * Reads the whole script as UTF-8 text; an IOException becomes an unchecked
	 * IllegalStateException because onCreate can't throw checked exceptions.
	 */
	private static String readScript(Context ct) {
		try (InputStream in = ct.getAssets().open(DB_SCRIPT)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException ex) {
			throw new IllegalStateException("Cannot read " + DB_SCRIPT, ex);
		}
	}

	public abstract ContentValues mapValues(T o);

	public abstract T parseObject(Cursor cursor);

	public List<T> getALL(String table) {
		return getAllWithCmd("SELECT * FROM " + table);
	}

	/**
	 * Only value is bound as a query argument, so it is compared as a literal string; table and
	 * field go into the SQL text as given.
	 */
	public List<T> getALLByAField(String table, String field, String value) {
		return query("SELECT * FROM " + table + " WHERE " + field + " = ?", new String[] { value });
	}

	public List<T> getAllWithCmd(String cmd) {
		return query(cmd, null);
	}

	/**
	 * The first row that cmd returns, or null when it returns none.
	 */
	public T getWithCmd(String cmd) {
		List<T> result = query(cmd, null);
		return result.isEmpty() ? null : result.get(0);
	}

	private List<T> query(String cmd, String[] args) {
		List<T> result = new ArrayList<T>();
		Cursor cursor = helper.getReadableDatabase().rawQuery(cmd, args);
		try {
			while (cursor.moveToNext()) {
				result.add(parseObject(cursor));
			}
		} finally {
			cursor.close();
			helper.close();
		}
		return result;
	}
}
