package com.tad;

import android.app.Activity;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.TPBanner;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;

/**
 * Puts a banner ad into a screen's container and shows a pop (interstitial) ad over the screen.
 */
public class AdUtils {
    private final Activity activity;
    private final int containerId;

    public AdUtils(Activity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    public void bannerInit() {
        TPBanner banner = new TPBanner(activity);
        ((ViewGroup) activity.findViewById(containerId)).addView(banner);
        banner.loadAd(IdUtils.bannerId);
    }

    /**
     * Loads a pop ad and shows it as soon as it is loaded.
     */
    public void popInit() {
        final TPInterstitial pop = new TPInterstitial(activity, IdUtils.popId);
        pop.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                pop.showAd(activity, "");
            }
        });
        pop.loadAd();
    }
}
