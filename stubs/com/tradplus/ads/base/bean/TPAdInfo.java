// Stand-in for the TradPlus ad SDK, which is not served: an ad service, not rebuilt here.
package com.tradplus.ads.base.bean;

public class TPAdInfo {
}
