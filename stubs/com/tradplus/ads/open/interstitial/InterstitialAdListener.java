// Stand-in for the TradPlus ad SDK, which is not served: an ad service, not rebuilt here.
package com.tradplus.ads.open.interstitial;

import com.tradplus.ads.base.bean.TPAdInfo;

public interface InterstitialAdListener {
    void onAdLoaded(TPAdInfo tpAdInfo);
}
