/*
 * Reads poems from the shared database. Every poem lookup goes through findPoems, which joins each
 * poetry row to its writer for the name and orders the results by poetryid. The single-poem lookup
 * and the search turn an empty result into null, while the by-type and by-writer lists stay empty
 * lists. Info rows come from DBHelper.findInfos, keyed on poetryid.
 */
package com.android.gsc.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.gsc.bean.Info;
import com.android.gsc.model.Poem;

import java.util.ArrayList;
import java.util.List;

public class PoetryDao {
    private final SQLiteDatabase db;

    public PoetryDao(Context context) {
        db = DBHelper.open(context);
    }

    public List<Poem> getPoemsByTid(int tid) {
        return findPoems("p.typeid = ?", String.valueOf(tid));
    }

    public List<Poem> getPoemsByWid(int wid) {
        return findPoems("p.writerid = ?", String.valueOf(wid));
    }

    public Poem findPoemById(int poetryId) {
        List<Poem> poems = findPoems("p.poetryid = ?", String.valueOf(poetryId));
        // An unknown id gives null rather than an exception.
        return poems.isEmpty() ? null : poems.get(0);
    }

    public List<Info> findInfoById(int poetryId) {
        return DBHelper.findInfos(db, "poetryid", poetryId);
    }

    /**
     * Poems whose title, writer or content holds the text; null when none does.
     */
    public List<Poem> getPoemBySearch(String text) {
        // The text is bound as a parameter, but any % or _ inside it still acts as a LIKE
        // wildcard. For example, "明月" becomes "%明月%" and can match in the title, the writer name
        // or the content.
        String like = "%" + text + "%";
        List<Poem> poems = findPoems("p.title LIKE ? OR w.writername LIKE ? OR p.content LIKE ?", like, like, like);
        return poems.isEmpty() ? null : poems;
    }

    /**
     * where is joined into the SQL string itself, so it must hold only fixed clauses from this
     * class. The values go in args, one for each ? in order.
     */
    private List<Poem> findPoems(String where, String... args) {
        List<Poem> poems = new ArrayList<Poem>();
        try (Cursor c = db.rawQuery("SELECT p.poetryid, p.title, p.kindid, p.dynastyid, p.writerid, w.writername, p.content"
                + " FROM poetry p JOIN writer w ON p.writerid = w.writerid WHERE " + where + " ORDER BY p.poetryid", args)) {
            while (c.moveToNext()) {
                // The column order must match the Poem constructor, which takes the title second,
                // before kindid.
                poems.add(new Poem(c.getInt(0), c.getString(1), c.getInt(2), c.getInt(3), c.getInt(4), c.getString(5), c.getString(6)));
            }
        }
        return poems;
    }
}
