/*
 * Shows one writer, found by the "writer_id" intent extra through WriterDao, with name, dynasty,
 * HTML summary and a grid of info entries. onCreate loads the writer, then initView fills the
 * views, wires the return button to AppManager.finishActivity and the all-poems button to
 * UIHelper.showAllPoemByWid, and loads the writer's info list.
 */
package com.android.gsc.ui;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.gsc.byzmhwhw.AppContext;
import app.gsc.byzmhwhw.AppManager;
import app.gsc.byzmhwhw.R;

import com.android.gsc.adapter.LvInfoTitleAdapter;
import com.android.gsc.bean.Info;
import com.android.gsc.bean.Writer;
import com.android.gsc.common.UIHelper;
import com.android.gsc.common.URLs;
import com.android.gsc.dao.WriterDao;
import com.android.gsc.widget.MyGridView;

import java.util.List;

public class WriterDetail extends BaseActivity {
    TextView tvWriterName, tvWriterSummary, writer_info_content;
    Button bt_return_writer, btn_all_poetry_writer;

    Writer writer;
    private WriterDao wDao;
    private AppContext appContext;
    MyGridView gvInfos;
    LvInfoTitleAdapter lvinfosAdapter;
    List<Info> infos;
    private AppManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.writerdetail);
        appContext = (AppContext) getApplication();
        manager = new AppManager();
        // The id defaults to 0 when the extra is absent; the lookup is expected to return a
        // writer, since its name is logged and shown straight away.
        int writerId = getIntent().getIntExtra("writer_id", 0);
        wDao = new WriterDao(appContext);
        writer = wDao.getWriterById(writerId);
        Log.v("detailw", writer.getWritername());
        initView();
    }

    private void initView() {
        tvWriterName = findViewById(R.id.tv_detail_writername);
        tvWriterSummary = findViewById(R.id.tv_writersummary);
        tvWriterName.setText(writer.getWritername() + "--"
                + URLs.DYNASTYS[writer.getDynastyid()]);
        tvWriterSummary.setText(Html.fromHtml(writer.getSummary()));

        bt_return_writer = findViewById(R.id.btn_return_writer);
        btn_all_poetry_writer = findViewById(R.id.btn_all_poetry_writer);

        bt_return_writer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                manager.finishActivity();
            }
        });


        btn_all_poetry_writer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                UIHelper.showAllPoemByWid(appContext, writer.getWriterid());
            }
        });

        gvInfos = findViewById(R.id.gv_writer_title);

        infos = wDao.getInfosById(writer.getWriterid());
        writer_info_content = findViewById(R.id.writer_info_content);

        // A null list only logs. A non-null list must have a first entry, whose HTML fills
        // writer_info_content, the same view handed to the adapter.
        if (infos != null) {

            lvinfosAdapter = new LvInfoTitleAdapter(appContext, infos, writer_info_content);
            gvInfos.setAdapter(lvinfosAdapter);
            String content = infos.get(0).getContent();
            writer_info_content.setText(Html.fromHtml(content));
        } else {
            Log.v("infos", "无数据");
        }

    }

}
