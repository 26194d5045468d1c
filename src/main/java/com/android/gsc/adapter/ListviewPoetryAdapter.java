package com.android.gsc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.gsc.byzmhwhw.R;

import com.android.gsc.model.Poem;

import java.util.List;

/**
 * Rows of poem titles. Each row's title view carries its Poem as its tag, where the screens read it.
 */
public class ListviewPoetryAdapter extends ArrayAdapter<Poem> {

    public ListviewPoetryAdapter(Context context, List<Poem> poems) {
        super(context, R.layout.item_title, poems);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView title = (TextView) super.getView(position, convertView, parent);
        Poem poem = getItem(position);
        title.setText(poem.getTitle());
        title.setTag(poem);
        return title;
    }
}
