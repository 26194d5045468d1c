/*
 * Looks up one writer by id, and that writer's info rows, on the shared connection from
 * DBHelper.open.
 */
package com.android.gsc.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.gsc.bean.Info;
import com.android.gsc.bean.Writer;

import java.util.List;

public class WriterDao {
    private final SQLiteDatabase db;

    public WriterDao(Context context) {
        db = DBHelper.open(context);
    }

    public Writer getWriterById(int writerId) {
        try (Cursor c = db.rawQuery("SELECT writerid, writername, dynastyid, summary FROM writer WHERE writerid = ?",
                new String[]{String.valueOf(writerId)})) {
            // moveToFirst fails when no row matches, which gives null. try-with-resources closes
            // the cursor on both paths.
            return c.moveToFirst() ? new Writer(c.getInt(0), c.getString(1), c.getInt(2), c.getString(3)) : null;
        }
    }

    public List<Info> getInfosById(int writerId) {
        // Gives null, not an empty list, when the writer has no info rows.
        return DBHelper.findInfos(db, "writerid", writerId);
    }
}
