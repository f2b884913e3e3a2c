// Stand-in for the ironSource SDK: segment and activity calls need no work here; an interstitial
// loads at once, shows (opened, impression, closed) and is then gone; a rewarded video is
// available once init ran and shows (opened, impression, rewarded, closed); impression listeners
// hear of each shown ad. A banner loads at once into its layout and reports its impression; pre-bid
// network data is kept by network.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IronSource {
    public enum AD_UNIT { BANNER, INTERSTITIAL, REWARDED_VIDEO }

    static final List<ImpressionDataListener> impressionListeners = new CopyOnWriteArrayList<>();
    static InterstitialListener interstitialListener;
    static boolean interstitialReady;
    static boolean initialized;
    static RewardedVideoListener rewardedVideoListener;
    static final Map<String, JSONObject> networkData = new HashMap<>();

    public static void setSegment(IronSourceSegment segment) {
    }

    /**
     * Ignores the app key and ad units and only sets the flag that isRewardedVideoAvailable reads;
     * the real SDK initializes asynchronously over the network.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        initialized = true;
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        impressionListeners.add(listener);
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        interstitialReady = true;
        if (interstitialListener != null) {
            interstitialListener.onInterstitialAdReady(new ImpressionData(AD_UNIT.INTERSTITIAL.toString()));
        }
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * Shows even when no interstitial is ready, where the real SDK reports
     * onInterstitialAdShowFailed instead; afterwards a new load is needed before
     * isInterstitialReady is true again.
     */
    public static void showInterstitial(String placement) {
        interstitialReady = false;
        InterstitialListener listener = interstitialListener;
        if (listener != null) {
            listener.onInterstitialAdOpened();
        }
        impression(AD_UNIT.INTERSTITIAL);
        if (listener != null) {
            listener.onInterstitialAdClosed();
        }
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        // True from init onward, even right after a show; in the real SDK availability follows
        // whether a video has been loaded.
        return initialized;
    }

    public static void showRewardedVideo(String placement) {
        RewardedVideoListener listener = rewardedVideoListener;
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
        }
        impression(AD_UNIT.REWARDED_VIDEO);
        if (listener != null) {
            listener.onRewardedVideoAdRewarded();
            listener.onRewardedVideoAdClosed();
        }
    }

    public static void setNetworkData(String networkKey, JSONObject data) {
        networkData.put(networkKey, data);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        ImpressionData data = new ImpressionData(AD_UNIT.BANNER.toString());
        BannerListener listener = banner.getBannerListener();
        if (listener != null) {
            listener.onBannerAdLoaded(data);
        }
        impression(AD_UNIT.BANNER);
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.removeBannerListener();
    }

    private static void impression(AD_UNIT adUnit) {
        for (ImpressionDataListener impressionListener : impressionListeners) {
            impressionListener.onImpressionSuccess(new ImpressionData(adUnit.toString()));
        }
    }
}
