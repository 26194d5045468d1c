// Stand-in for the TradPlus ad SDK, which is not served: an ad service, not rebuilt here.
package com.tradplus.ads.base;

import android.content.Context;

public class GlobalTradPlus {
    private static final GlobalTradPlus instance = new GlobalTradPlus();
    private Context context;

    public static GlobalTradPlus getInstance() {
        return instance;
    }

    /** Keeps the screen that ads show over. */
    public void refreshContext(Context context) {
        this.context = context;
    }
}
