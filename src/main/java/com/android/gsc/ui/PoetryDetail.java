/*
 * Shows one poem found by the "poetry_id" intent extra, together with its info entries and a
 * favourite toggle. onCreate does everything in one pass. It sets up the banner and pop-up ads and
 * loads the poem and its Info list through PoetryDao. It then fills the title, the
 * dynasty-and-writer line and the HTML body, and wires buttons to return, list the writer's poems,
 * open the writer page and toggle the favourite through MyDao, whose state is mirrored in myFlag.
 */
package com.android.gsc.ui;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import app.gsc.byzmhwhw.AppContext;
import app.gsc.byzmhwhw.AppManager;
import app.gsc.byzmhwhw.R;

import com.android.gsc.adapter.LvInfoTitleAdapter;
import com.android.gsc.bean.Info;
import com.android.gsc.common.UIHelper;
import com.android.gsc.common.URLs;
import com.android.gsc.dao.MyDao;
import com.android.gsc.dao.PoetryDao;
import com.android.gsc.model.Poem;
import com.android.gsc.widget.MyGridView;
import com.tad.AdUtils;
import com.tradplus.ads.base.GlobalTradPlus;

import java.util.List;

public class PoetryDetail extends BaseActivity {
    TextView tv_title, tv_writername, tv_content;
    TextView tv_info_content;
    MyGridView gvInfos;
    LvInfoTitleAdapter lvinfotitleAdapter;
    List<Info> infoList;
    Button btn_all_poetry, btn_writer_summary, btn_return, btn_my_poetry;
    /**
     * Mirrors whether the poem is a stored favourite; the toggle picks delete or insert from this
     * field without asking MyDao again, so it must stay in step with every write.
     */
    boolean myFlag;
    Poem poem;
    ScrollView scrollView;
    private AppContext appContext;
    private MyDao myDao;
    private PoetryDao pDao;
    private AppManager manager;


    /**
     * Re-registers this activity with the ad SDK's global instance each time it comes back to the
     * foreground.
     */
    protected void onResume() {
        super.onResume();

        GlobalTradPlus.getInstance().refreshContext(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poetrydetail);

        AdUtils adUtils = new AdUtils(this, R.id.bannerContainer);
        adUtils.bannerInit();
        adUtils.popInit();

        appContext = (AppContext) getApplication();
        manager = new AppManager();

        // Both extras default to 0 when absent; the poem lookup and the dynasty lookup below
        // expect a record to be found for the id.
        int poetryId = getIntent().getIntExtra("poetry_id", 0);
        int poetryFlag = getIntent().getIntExtra("flag", 0);
        pDao = new PoetryDao(appContext);
        poem = pDao.findPoemById(poetryId);
        myDao = new MyDao(appContext);
        infoList = pDao.findInfoById(poetryId);

        scrollView = findViewById(R.id.sv_poem);
        gvInfos = findViewById(R.id.gv_info_title);
        tv_title = findViewById(R.id.tv_title);
        tv_writername = findViewById(R.id.tv_writername);
        tv_content = findViewById(R.id.tv_content);
        tv_info_content = findViewById(R.id.tv_info_content);

        // Poems of kind 1 get centred body text; every other kind keeps the layout's gravity.
        if (poem.getKindid() == 1) {
            tv_content.setGravity(Gravity.CENTER);
        }

        tv_title.setText(poem.getTitle());
        // The dynasty id indexes URLs.DYNASTYS directly, so it must lie within that array's
        // bounds; for example, id 2 shows the third entry, then " · " and the writer.
        tv_writername.setText(URLs.DYNASTYS[poem.getDynastyid()] + " · "
                + poem.getWritername());
        tv_content.setText(Html.fromHtml(poem.getContent()));

        btn_return = findViewById(R.id.btn_return_info);
        btn_return.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                manager.finishActivity();
            }
        });


        btn_all_poetry = findViewById(R.id.btn_all_poetry);
        // A flag of 1 hides the button that lists all of this writer's poems; any other value
        // wires it to that list.
        if (poetryFlag == 1) {
            btn_all_poetry.setVisibility(View.GONE);

        } else {
            btn_all_poetry.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    UIHelper.showAllPoemByWid(appContext, poem.getWriterid());
                }
            });
        }

        btn_writer_summary = findViewById(R.id.btn_writer_summary);
        btn_writer_summary.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                UIHelper.showWriterDetail(appContext, poem.getWriterid());
            }
        });

        myFlag = false;
        btn_my_poetry = findViewById(R.id.btn_my_poetry);
        myDao = new MyDao(appContext);
        // Seeds both the label and myFlag from the stored favourites, so the first tap does the
        // opposite of the current state.
        if (myDao.isExist(poem.getPoetryid())) {
            Log.v("myFlag", "已收藏");
            btn_my_poetry.setText("已收藏");
            myFlag = true;
        }
        btn_my_poetry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (myFlag) {
                    myDao.deleteMy(poem.getPoetryid());
                    UIHelper.ToastMessage(appContext, "取消收藏"
                            + poem.getTitle() + "成功!");
                    btn_my_poetry.setText("收藏");
                } else {
                    myDao.InsertMy(poem.getPoetryid());
                    UIHelper.ToastMessage(appContext, "收藏" + poem.getTitle()
                            + "成功!");
                    btn_my_poetry.setText("已收藏");
                }
                // Flipped after the write, so a tap on a favourite deletes it and relabels the
                // button, and the next tap inserts it again.
                myFlag = !myFlag;
            }
        });

        // A null list only logs. A non-null list must hold at least one entry: the first entry's
        // HTML fills tv_info_content, which is the same view handed to the adapter.
        if (infoList != null) {

            lvinfotitleAdapter = new LvInfoTitleAdapter(appContext, infoList, tv_info_content);
            gvInfos.setAdapter(lvinfotitleAdapter);
            tv_info_content.setText(Html.fromHtml(infoList.get(0).getContent()));
        } else {
            Log.v("infos", "无数据");
        }
    }
}
