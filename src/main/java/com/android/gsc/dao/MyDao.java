/*
 * Stores favourites as poetryid rows in the "my" table of the shared database. isExist counts the
 * matching rows, InsertMy adds one row, and deleteMy removes every row for that id, so even a
 * duplicate insert is cleared by one delete.
 */
package com.android.gsc.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * The favourite poems.
 */
public class MyDao {
    private final SQLiteDatabase db;

    public MyDao(Context context) {
        db = DBHelper.open(context);
    }

    /**
     * True when at least one row matches, so duplicate rows still read as a single favourite.
     */
    public boolean isExist(int poetryId) {
        return DatabaseUtils.queryNumEntries(db, "my", "poetryid = ?", new String[]{String.valueOf(poetryId)}) > 0;
    }

    public void InsertMy(int poetryId) {
        ContentValues values = new ContentValues();
        values.put("poetryid", poetryId);
        db.insert("my", null, values);
    }

    public void deleteMy(int poetryId) {
        db.delete("my", "poetryid = ?", new String[]{String.valueOf(poetryId)});
    }
}
