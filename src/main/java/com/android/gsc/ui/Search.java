/*
 * Searches poems by the entered text and opens the tapped result, putting a rewarded video in
 * front of some of those openings. A tap stores the row in viewTemp and reads the persisted
 * "lookTimes" count. When rewarded ads are enabled, an ad is ready and the count has passed
 * IdUtils.lookTimes and lands on a multiple of IdUtils.intervalTimes, a dialog offers the video,
 * and the poem opens only from onAdClosed after a reward. Otherwise firstAction opens the poem at
 * once and raises the count. filltpRewardAd, run on every resume, creates and loads the ad and
 * installs the listener that drives this.
 */
package com.android.gsc.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.gsc.byzmhwhw.AppContext;
import app.gsc.byzmhwhw.R;

import com.android.gsc.adapter.ListviewPoetryAdapter;
import com.android.gsc.common.StringUtils;
import com.android.gsc.common.UIHelper;
import com.android.gsc.dao.PoetryDao;
import com.android.gsc.model.Poem;
import com.tad.IdUtils;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;

import java.util.List;

public class Search extends BaseActivity {

    /**
     * Read once in onCreate; when false, filltpRewardAd returns early and every item tap opens the
     * poem directly.
     */
    boolean isStartReward;
    TPReward tpReward;
    int lookTimes;
    private EditText mSearchEditer;

    private String curSearchContent = "";
    private Button mSearchBtn;

    private List<Poem> searchPoems;
    private ListviewPoetryAdapter lvpAdapter;

    private ListView mlvSearch;
    private PoetryDao pDao;

    /**
     * 全局Context，每次获取都是要从App中取出Context
     */
    private AppContext appContext;

    private InputMethodManager imm;

    View viewTemp;
    SharedPreferences userSettings;

    /**
     * Set by onAdReward and consumed by onAdClosed, so only a closed ad that paid a reward opens
     * the poem; it is cleared there so the next ad starts unrewarded.
     */
    boolean isAdReward = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        // "lookTimes" stored here counts detail opens across launches.
        userSettings = getSharedPreferences("setting", MODE_PRIVATE);
        isStartReward = IdUtils.isStartRewardAd();
        appContext = (AppContext) getApplication();

        initView();
    }

    private void initView() {

        mSearchBtn = findViewById(R.id.search_btn);
        mSearchEditer = findViewById(R.id.search_editer);
        mlvSearch = findViewById(R.id.lvSearch);
        pDao = new PoetryDao(appContext);


        mSearchBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                mSearchEditer.clearFocus();

                curSearchContent = mSearchEditer.getText().toString();
                // Empty input stops here with a toast, leaving the previous results and their
                // listener in place.
                if (StringUtils.isEmpty(curSearchContent)) {

                    UIHelper.ToastMessage(Search.this, "请输入搜索内容");
                    return;
                }

                // A null result means nothing matched; a non-null list replaces the adapter, and
                // the item listener is installed again on each search.
                searchPoems = pDao.getPoemBySearch(curSearchContent);
                if (searchPoems != null) {
                    lvpAdapter = new ListviewPoetryAdapter(appContext,
                            searchPoems);
                    mlvSearch.setAdapter(lvpAdapter);
                    mlvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // Kept in a field because firstAction may run later from the ad
                            // callback, after this call has returned.
                            viewTemp = view;
                            lookTimes = userSettings.getInt("lookTimes", IdUtils.deflookTimes);

                            Log.e("TpReward", "lookTimes:" + lookTimes);

                            if (isStartReward) {

                                // tpReward is non-null here because onResume, which runs before
                                // any tap, has created it whenever isStartReward is true.
                                boolean isReady = tpReward.isReady();
                                // Worked case with a threshold of 3 and an interval of 5: counts
                                // 5, 10 and 15 gate when an ad is ready, while 4 or 6 pass
                                // straight through. Only firstAction raises the count, so a gate
                                // that earns no reward leaves the count unchanged and the next tap
                                // gates again.
                                if (isReady && lookTimes > IdUtils.lookTimes && lookTimes % IdUtils.intervalTimes == 0) {

                                    new AlertDialog.Builder(Search.this)
                                            .setTitle("获取奖励")
                                            .setMessage("观看视频获取奖励，即可学习更多古诗词！")
                                            .setCancelable(false)
                                            .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    tpReward.showAd(Search.this, "");

                                                }
                                            }).create().show();

                                } else {

                                    // At a gate count with no ad ready, a load is started and the
                                    // user is let through; firstAction then raises the count, so
                                    // the next gate comes one interval later.
                                    if (!isReady && lookTimes > IdUtils.lookTimes && lookTimes % IdUtils.intervalTimes == 0) {
                                        filltpRewardAd();
                                    }

                                    firstAction();
                                }

                            } else {
                                firstAction();
                            }


                        }

                    });
                } else {
                    UIHelper.ToastMessage(Search.this,
                            "没有你搜索的内容,请重新输入其他内容!");
                }
            }
        });
    }

    /**
     * Opens the poem of the last tapped row and commits the incremented count synchronously. It
     * expects that row's title view to carry its Poem as the view tag.
     */
    public void firstAction() {
        userSettings.edit().putInt("lookTimes", lookTimes + 1).commit();
        TextView tvTitle = viewTemp.findViewById(R.id.title);
        Poem poem = (Poem) tvTitle.getTag();
        UIHelper.showPoemDetail(appContext, poem.getPoetryid(), 0);
    }


    @Override
    protected void onResume() {
        super.onResume();


        // Runs on every resume, so an ad that is missing or not ready gets another load request
        // when the user comes back to this screen.
        filltpRewardAd();

        GlobalTradPlus.getInstance().refreshContext(this);
    }

    private void filltpRewardAd() {

        if (!isStartReward) {
            return;
        }

        Log.e("TpReward", "filltpRewardAd");

        // The TPReward is created once per activity instance and reused. loadAd is requested only
        // while no ad is ready, and the listener is set again on every call.
        if (tpReward == null) {

            tpReward = new TPReward(this, IdUtils.rewardId);
            Log.e("TpReward", "new TPReward");
        }

        if (!tpReward.isReady()) {
            tpReward.loadAd();
            Log.e("TpReward", "loadAd TPReward");
        }

        //监听回调
        tpReward.setAdListener(new RewardAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                //Reward ad onAdLoaded is called
            }

            @Override
            public void onAdFailed(TPAdError tpAdError) {
                //Reward ad onAdFailed is called
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                //Reward ad impression is called
            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                //Reward ad click is called
            }

            @Override
            public void onAdReward(TPAdInfo tpAdInfo) {
                //Reward ad reward is called
                isAdReward = true;
                Toast.makeText(Search.this, "恭喜成功获得奖励", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdVideoStart(TPAdInfo tpAdInfo) {
                //Reward ad playing is called
            }

            @Override
            public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                //Reward ad playing error is called
            }

            @Override
            public void onAdVideoEnd(TPAdInfo tpAdInfo) {
                //Reward ad ended is called
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                //Reward ad shutdown is called
                if (isAdReward) {

                    isAdReward = false;
                    // The count was not raised when the dialog gated, so firstAction here both
                    // opens the poem and moves the count past the gate.
                    firstAction();

                } else {
                    Toast.makeText(Search.this, "获取奖励失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
