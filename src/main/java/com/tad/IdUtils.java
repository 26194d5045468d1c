package com.tad;

/**
 * The app's ad settings: TradPlus ad unit ids and when opening a poem asks for a rewarded video.
 */
public class IdUtils {
    public static String rewardId = "reward_unit";
    public static String bannerId = "banner_unit";
    public static String popId = "pop_unit";
    /** A prompt is due when the open count is past lookTimes and a multiple of intervalTimes: at 5, 10, 15... */
    public static int lookTimes = 3;
    public static int intervalTimes = 5;
    /** The open count of a new install. */
    public static int deflookTimes = 0;

    public static boolean isStartRewardAd() {
        return !rewardId.isEmpty() && intervalTimes > 0;
    }
}
