// Stand-in for the TradPlus ad SDK, which is not served: an ad service, not rebuilt here.
// A loaded banner shows a plain placeholder.
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TPBanner extends FrameLayout {

    public TPBanner(Context context) {
        super(context);
    }

    public void loadAd(String adUnitId) {
        TextView ad = new TextView(getContext());
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.DKGRAY);
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, 120));
    }
}
