// Stand-in for the TradPlus ad SDK, which is not served: an ad service, not rebuilt here.
package com.tradplus.ads.base;

import android.content.Context;

public class GlobalTradPlus {
    private static final GlobalTradPlus instance = new GlobalTradPlus();

    public static GlobalTradPlus getInstance() {
        return instance;
    }

    /** The real SDK shows its ads over this screen; no ad here needs it. */
    public void refreshContext(Context context) {
    }
}
