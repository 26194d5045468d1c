// Stand-in for the TradPlus ad SDK, which is not served: an ad service, not rebuilt here.
// A load succeeds at once; there is no full-screen ad to show.
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.bean.TPAdInfo;

public class TPInterstitial {
    private InterstitialAdListener listener;

    public TPInterstitial(Context context, String adUnitId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdLoaded(new TPAdInfo());
    }

    public void showAd(Activity activity, String sceneId) {
    }
}
