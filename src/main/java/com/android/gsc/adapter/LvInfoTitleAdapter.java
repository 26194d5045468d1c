/*
 * Turns a list of Info beans into title cells for a grid. Each cell gets its own click listener
 * that captures its Info, and every tap writes into the one TextView given at construction.
 */
package com.android.gsc.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.gsc.byzmhwhw.R;

import com.android.gsc.bean.Info;

import java.util.List;

/**
 * Info titles for a grid. Tapping a title shows that info's HTML content in the given TextView.
 */
public class LvInfoTitleAdapter extends ArrayAdapter<Info> {
    /**
     * Shared by every cell, so each tap replaces whatever an earlier tap wrote there.
     */
    private final TextView content;

    public LvInfoTitleAdapter(Context context, List<Info> infos, TextView content) {
        super(context, R.layout.item_title, infos);
        this.content = content;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter inflates or reuses item_title, and this cast holds only while that
        // layout's root is a TextView.
        TextView title = (TextView) super.getView(position, convertView, parent);
        final Info info = getItem(position);
        title.setText(info.getTitle());
        // A new listener is set on every getView call, replacing the one on a recycled view, so a
        // reused cell never shows the previous item's content.
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                content.setText(Html.fromHtml(info.getContent()));
            }
        });
        return title;
    }
}
