/*
 * The launcher screen. Its list shows the names in URLs.TYPES through a plain ArrayAdapter, and
 * tapping a row starts GetPoemsByTid with a 1-based type id; the search button starts Search. Both
 * are started from this activity directly, not through UIHelper, so they get no NEW_TASK flag.
 */
package com.android.gsc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.gsc.byzmhwhw.R;

import com.android.gsc.common.URLs;

/**
 * The launcher: lists the poem types and opens Search.
 */
public class Main extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Main.this, Search.class));
            }
        });

        ListView lvTypes = findViewById(R.id.lv_types);
        // A row's position equals its index in URLs.TYPES. For example, row 1 shows 思乡 and sends
        // type_id 2.
        lvTypes.setAdapter(new ArrayAdapter<String>(this, R.layout.item_title, URLs.TYPES));
        lvTypes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // GetPoemsByTid reads URLs.TYPES at type_id - 1.
                startActivity(new Intent(Main.this, GetPoemsByTid.class).putExtra("type_id", position + 1));
            }
        });
    }
}
