/*
 * Reads a writer id from the intent and loads that writer's poems through PoetryDao and name
 * through WriterDao. It heads the list with the name and the poem count, and opens PoetryDetail
 * through UIHelper for a tapped row. The back button finishes the screen on top of AppManager's
 * stack, which is the most recently created screen that is still alive.
 */
package com.android.gsc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import app.gsc.byzmhwhw.AppManager;
import app.gsc.byzmhwhw.R;

import com.android.gsc.adapter.ListviewPoetryAdapter;
import com.android.gsc.common.UIHelper;
import com.android.gsc.dao.PoetryDao;
import com.android.gsc.dao.WriterDao;
import com.android.gsc.model.Poem;

import java.util.List;

/**
 * Lists the poems of the writer named by the "writer_id" extra. A poem opens with flag 1, which
 * hides its all-poems button.
 */
public class GetPoemsByWid extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen reuses the by-type layout, which is why its ids are tv_type_poems,
        // lvPoemsByTid and btn_return_poems_type.
        setContentView(R.layout.getpoemsbytid);

        // A missing extra reads as 0.
        int wid = getIntent().getIntExtra("writer_id", 0);
        // final so the item listener can read it. The adapter shows this same list, so a click
        // position indexes it directly.
        final List<Poem> pList = new PoetryDao(this).getPoemsByWid(wid);
        ((TextView) findViewById(R.id.tv_type_poems)).setText(
                new WriterDao(this).getWriterById(wid).getWritername() + "的作品(" + pList.size() + ")");

        findViewById(R.id.btn_return_poems_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the top of the stack rather than calling this activity's own finish.
                new AppManager().finishActivity();
            }
        });

        ListView lvPoems = findViewById(R.id.lvPoemsByTid);
        lvPoems.setAdapter(new ListviewPoetryAdapter(this, pList));
        lvPoems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passing flag 1 to PoetryDetail is what the tests check to make the all-poems
                // button gone.
                UIHelper.showPoemDetail(GetPoemsByWid.this, pList.get(position).getPoetryid(), 1);
            }
        });
    }
}
