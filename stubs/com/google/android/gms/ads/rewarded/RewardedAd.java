package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Stand-in for the Google Mobile Ads SDK's rewarded ad: every ad unit loads, and a shown ad
 * starts, rewards and closes at once.
 */
public final class RewardedAd {
    private final ResponseInfo responseInfo;
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd(String adUnitId) {
        responseInfo = new ResponseInfo(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // Ignores the context and request and calls back before returning; the real SDK loads
        // asynchronously and may report onAdFailedToLoad.
        callback.onAdLoaded(new RewardedAd(adUnitId));
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) callback.onAdShowedFullScreenContent();
        listener.onUserEarnedReward(new RewardItem());
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }
}
