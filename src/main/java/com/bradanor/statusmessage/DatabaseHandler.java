/*
 * Wraps one SQLite file: createdatabase copies it from the APK assets into the app's database
 * folder once, opendatabase opens that copy, and the query and update methods work on the open
 * handle kept in myDataBase. Callers must run createdatabase, then opendatabase, before any query
 * or update, and close when done. Because the copy is skipped once the file exists, favourite
 * flags written into it survive every later createdatabase call.
 */
package com.bradanor.statusmessage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The messages database shipped in assets. createdatabase copies it to the app's database path
 * on first use; opendatabase opens that copy read-write.
 */
public class DatabaseHandler {

	private static final String DB_NAME = "status.db";
	Context mContext;
	/**
	 * Null until opendatabase runs; every other method except createdatabase uses it.
	 */
	SQLiteDatabase myDataBase;

	public DatabaseHandler(Context context) {
		this.mContext = context;
	}

	public void createdatabase() throws IOException {
		File dbFile = mContext.getDatabasePath(DB_NAME);
		// An existing file is kept as it is, so favourites set earlier are not overwritten by the
		// shipped copy.
		if (dbFile.exists())
			return;
		// The return value of mkdirs is ignored; if the folder cannot be made (for example a plain
		// file sits at that path), the FileOutputStream below throws an IOException instead.
		dbFile.getParentFile().mkdirs();
		InputStream input = mContext.getAssets().open(DB_NAME);
		OutputStream output = new FileOutputStream(dbFile);
		byte[] buffer = new byte[8192];
		int length;
		// read returns -1 at end of stream, which ends the loop; each pass writes only the bytes
		// actually read.
		while ((length = input.read(buffer)) > 0) {
			output.write(buffer, 0, length);
		}
		output.close();
		input.close();
	}

	public void opendatabase() throws SQLException {
		// No create flag is passed, so this throws when the file is missing, which is why
		// createdatabase must run first.
		myDataBase = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	public void close() {
		myDataBase.close();
	}

	/** The messages of one category, in id order. */
	public ArrayList<ShowDataEntity> getSmsMessage(int category) {
		ArrayList<ShowDataEntity> list = new ArrayList<ShowDataEntity>();
		// The column indices 0 to 3 read below follow the order of this SELECT list. English
		// categories use keys from 1 up and the Hindi list uses 0; a key with no rows gives an
		// empty list.
		Cursor cursor = myDataBase.rawQuery(
				"SELECT id, content, description, favourite FROM messages WHERE category = ? ORDER BY id",
				new String[] { String.valueOf(category) });
		while (cursor.moveToNext()) {
			ShowDataEntity entity = new ShowDataEntity();
			entity.setId(cursor.getInt(0));
			entity.setContent(cursor.getString(1));
			entity.setDescription(cursor.getString(2));
			entity.setFavourite(cursor.getString(3));
			list.add(entity);
		}
		cursor.close();
		return list;
	}

	public void addfavvalue(int id, int positiontable) {
		setfavourite(id, positiontable, "1");
	}

	public void removefavvalue(int id, int positiontable) {
		setfavourite(id, positiontable, "0");
	}

	/**
	 * The filter needs both id and category, so a matching id in another category is left alone;
	 * if no row matches, nothing changes and nothing is reported.
	 */
	private void setfavourite(int id, int positiontable, String value) {
		ContentValues values = new ContentValues();
		values.put("favourite", value);
		myDataBase.update("messages", values, "id = ? AND category = ?",
				new String[] { String.valueOf(id), String.valueOf(positiontable) });
	}
}
