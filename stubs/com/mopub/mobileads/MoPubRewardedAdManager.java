package com.mopub.mobileads;

import java.util.Map;

/**
 * Stand-in for the MoPub SDK: the rewarded ad manager; j runs a task for it (shrunk name).
 */
public final class MoPubRewardedAdManager {
    private static MoPubRewardedAdListener rewardedAdListener;

    public static void setRewardedAdListener(MoPubRewardedAdListener listener) {
        rewardedAdListener = listener;
    }

    /** Loads the stand-in's own ad at once and reports it loaded. */
    public static void loadAd(String adUnitId, String keywords, Map<String, ?> localExtras) {
        if (rewardedAdListener != null) {
            rewardedAdListener.onRewardedAdLoadSuccess(adUnitId);
        }
    }

    public static void j(Runnable task) {
        task.run();
    }

    /** Drops the ad loaded for the ad unit. */
    public static void resetAdUnitId(String adUnitId) {
    }
}
