package com.android.gsc.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.android.gsc.bean.Info;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The database that PoetryDao, WriterDao and MyDao share, created from assets/poetry.sql.
 */
public class DBHelper extends SQLiteOpenHelper {
    private static DBHelper shared;
    private final Context context;

    public DBHelper(Context context) {
        super(context, "poetry.db", null, 1);
        this.context = context;
    }

    /**
     * The application's one connection, opened on first use, so that DAOs made on every screen
     * share it instead of each opening its own.
     */
    static synchronized SQLiteDatabase open(Context context) {
        Context application = context.getApplicationContext();
        if (shared == null || shared.context != application) {
            shared = new DBHelper(application);
        }
        return shared.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("poetry.sql")) {
            for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";\n")) {
                if (!sql.trim().isEmpty()) {
                    db.execSQL(sql);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("assets/poetry.sql cannot be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The info rows whose column (poetryid or writerid) holds id; null when there are none.
     */
    static List<Info> findInfos(SQLiteDatabase db, String column, int id) {
        List<Info> infos = new ArrayList<Info>();
        try (Cursor c = db.rawQuery("SELECT title, content FROM info WHERE " + column + " = ? ORDER BY infoid",
                new String[]{String.valueOf(id)})) {
            while (c.moveToNext()) {
                infos.add(new Info(c.getString(0), c.getString(1)));
            }
        }
        return infos.isEmpty() ? null : infos;
    }
}
