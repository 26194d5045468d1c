/*
 * Lists the poems of one type, chosen by the "type_id" extra and loaded through PoetryDao, and
 * opens a poem's detail when a row is tapped. A counter "lookTimes" in the "setting" preferences
 * counts the details opened. When reward ads are on and the count is due, a ready rewarded video
 * must be watched first. The tapped row is kept in viewTemp so that firstAction can open it right
 * away or later from the ad's close callback. onResume loads the ad ahead of the taps that need
 * it.
 */
package com.android.gsc.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.gsc.byzmhwhw.AppContext;
import app.gsc.byzmhwhw.AppManager;
import app.gsc.byzmhwhw.R;

import com.android.gsc.adapter.ListviewPoetryAdapter;
import com.android.gsc.common.UIHelper;
import com.android.gsc.common.URLs;
import com.android.gsc.dao.PoetryDao;
import com.android.gsc.model.Poem;
import com.tad.IdUtils;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;

import java.util.List;

public class GetPoemsByTid extends BaseActivity{
	private AppContext appContext;
	private AppManager manager;
	PoetryDao pDao;
	ListView lvPoemsByTid;
	
	Button btn_return_type;
	TextView tv_type_poems;
	ListviewPoetryAdapter lvPoetryAdapter;
	private List<Poem> pList;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.getpoemsbytid);

		userSettings = getSharedPreferences("setting", MODE_PRIVATE);
		isStartReward = IdUtils.isStartRewardAd();
		appContext = (AppContext)getApplication();
		manager =  new AppManager();
		
		tv_type_poems = findViewById(R.id.tv_type_poems);
		
		Intent intent =getIntent();
		// Type ids are 1-based: id 1 reads the first entry of URLs.TYPES below.
		int tid = intent.getIntExtra("type_id", 0);
		Log.v("gettypeid", tid + "");
		pDao=new PoetryDao(appContext);
		pList=pDao.getPoemsByTid(tid);
		
		tv_type_poems.setText("关于["+URLs.TYPES[tid-1]+"]的作品("+pList.size()+")");

		btn_return_type = findViewById(R.id.btn_return_poems_type);
		btn_return_type.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				manager.finishActivity();
			}
		});
		
		lvPoemsByTid = findViewById(R.id.lvPoemsByTid);
		lvPoetryAdapter=new ListviewPoetryAdapter(appContext, pList);
		lvPoemsByTid.setAdapter(lvPoetryAdapter);
		
		lvPoemsByTid.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView,
					int position, long id) {
				// Kept in a field because firstAction may run later, from onAdClosed, after this
				// listener has returned.
				viewTemp = itemView;
				lookTimes = userSettings.getInt("lookTimes", IdUtils.deflookTimes);
				Log.e("TpReward", "lookTimes:" + lookTimes);
				if (isStartReward){
					boolean isReady = tpReward.isReady();
					// A video is due when the count exceeds IdUtils.lookTimes and is a multiple of
					// IdUtils.intervalTimes; for example, with values 3 and 5, the counts 5, 10
					// and 15 ask for a video.
					if (isReady && lookTimes > IdUtils.lookTimes && lookTimes % IdUtils.intervalTimes == 0) {
						new AlertDialog.Builder(GetPoemsByTid.this).setTitle("获取奖励").setMessage("观看视频获取奖励，即可学习更多古诗词！")
								.setCancelable(false)
								.setPositiveButton("好的", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								tpReward.showAd(GetPoemsByTid.this, "");
							}
						}).create().show();
					}else {
						// On a due tap with no ready ad, a load is started for later taps, and the
						// user still gets the detail.
						if (!isReady && lookTimes > IdUtils.lookTimes && lookTimes % IdUtils.intervalTimes == 0){
							filltpRewardAd();
						}
						firstAction();
					}
				}else {
					firstAction();
				}

			}
			
		});
	}

	boolean isStartReward;
	int lookTimes;
	SharedPreferences userSettings;
	boolean isAdReward = false;

	public void firstAction(){
		// Counts every detail that is opened, including those opened after an ad, and commit
		// writes the new value before the next tap reads it.
		userSettings.edit().putInt("lookTimes", lookTimes + 1).commit();
		//条目详情查看
		Poem poem = (Poem) viewTemp.findViewById(R.id.title).getTag();
		UIHelper.showPoemDetail(appContext, poem.getPoetryid(), 0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		filltpRewardAd();
		// Points the ad SDK's global context at the resumed activity.
		GlobalTradPlus.getInstance().refreshContext(this);
	}

	View viewTemp;
	TPReward tpReward;

	/**
	 * Does nothing when reward ads are off. It creates the TPReward once and loads it only if it
	 * is not ready. It sets the listener again on each call, and only onAdReward and onAdClosed
	 * act on the events.
	 */
	private void filltpRewardAd() {

		if (!isStartReward){
			return;
		}
		Log.e("TpReward", "filltpRewardAd");
		if (tpReward == null){
			tpReward = new TPReward(this, IdUtils.rewardId);
			Log.e("TpReward", "new TPReward");
		}
		if (!tpReward.isReady()){
			tpReward.loadAd();
			Log.e("TpReward", "loadAd TPReward");
		}

		tpReward.setAdListener(new RewardAdListener() {
			@Override
			public void onAdLoaded(TPAdInfo tpAdInfo) {
			}

			@Override
			public void onAdFailed(TPAdError tpAdError) {
			}

			@Override
			public void onAdImpression(TPAdInfo tpAdInfo) {
			}

			@Override
			public void onAdClicked(TPAdInfo tpAdInfo) {
			}

			@Override
			public void onAdVideoStart(TPAdInfo tpAdInfo) {
			}

			@Override
			public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError adError) {
			}

			@Override
			public void onAdVideoEnd(TPAdInfo tpAdInfo) {
			}

			@Override
			public void onAdReward(TPAdInfo tpAdInfo) {
				isAdReward = true;
				Toast.makeText(GetPoemsByTid.this, "恭喜成功获得奖励", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onAdClosed(TPAdInfo tpAdInfo) {
				// The flag is cleared so that a later close without a reward fails. A rewarded
				// close opens the remembered row.
				if (isAdReward){
					isAdReward = false;
					firstAction();
				}else {
					Toast.makeText(GetPoemsByTid.this, "获取奖励失败", Toast.LENGTH_LONG).show();
				}
			}
		});
	}
}
