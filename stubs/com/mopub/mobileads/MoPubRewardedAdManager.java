package com.mopub.mobileads;

import com.mopub.common.MoPubReward;
import com.mopub.network.AdResponse;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import waterfall.tracking.WaterfallData;
import waterfall.tracking.WaterfallManager;

/**
 * Stand-in for the MoPub SDK: the rewarded ad manager; j runs a task for it (shrunk name).
 */
public final class MoPubRewardedAdManager {
    private static MoPubRewardedAdListener rewardedAdListener;
    private static final WaterfallManager waterfallTrackers = new WaterfallManager();
    /** The response of each ad unit's loaded ad, until the ad is shown or dropped. */
    private static final Map<String, AdResponse> adResponses = new HashMap<>();

    public static void setRewardedAdListener(MoPubRewardedAdListener listener) {
        rewardedAdListener = listener;
    }

    /** Loads the stand-in's own ad at once and reports it loaded. */
    public static void loadAd(String adUnitId, String keywords, Map<String, ?> localExtras) {
        adResponses.put(adUnitId, new AdResponse());
        if (rewardedAdListener != null) {
            rewardedAdListener.onRewardedAdLoadSuccess(adUnitId);
        }
    }

    public static void j(Runnable task) {
        task.run();
    }

    /** Drops the ad loaded for the ad unit. */
    public static void resetAdUnitId(String adUnitId) {
        adResponses.remove(adUnitId);
    }

    public static WaterfallManager getWaterfallTrackers() {
        return waterfallTrackers;
    }

    public static AdResponse getAdResponse(String adUnitId) {
        return adResponses.get(adUnitId);
    }

    public static WaterfallData getWaterfallData(String adUnitId) {
        return waterfallTrackers.getTracker(adUnitId).getWaterfallData();
    }

    /** Shows the ad loaded for the ad unit, which plays to its end and rewards; with none loaded, reports a show error. */
    public static void showAd(String adUnitId) {
        if (rewardedAdListener == null) {
            return;
        }
        if (adResponses.remove(adUnitId) == null) {
            rewardedAdListener.onRewardedAdShowError(adUnitId, MoPubErrorCode.FULLSCREEN_SHOW_ERROR);
            return;
        }
        rewardedAdListener.onRewardedAdStarted(adUnitId);
        // Start, reward and close are all reported within this one call, with a fixed reward of 1
        // "reward"; MoPub's manager plays the ad and reports them as the user watches and closes
        // it.
        rewardedAdListener.onRewardedAdCompleted(Collections.singleton(adUnitId), MoPubReward.success("reward", 1));
        rewardedAdListener.onRewardedAdClosed(adUnitId);
    }
}
