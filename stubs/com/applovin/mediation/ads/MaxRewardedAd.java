package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AppLovin MAX: the rewarded ad of one ad unit; a shown ad grants its reward when it
 * closes.
 */
public class MaxRewardedAd extends FullscreenAd {
    private static final Map<String, MaxRewardedAd> instances = new HashMap<>();

    private MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, activity);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId, activity);
            instances.put(adUnitId, ad);
        }
        return ad;
    }

    @Override
    public void onDisplayed() {
        super.onDisplayed();
        if (listener instanceof MaxRewardedAdListener && ad != null) {
            ((MaxRewardedAdListener) listener).onRewardedVideoStarted(ad);
        }
    }

    @Override
    public void onClosed() {
        // Every shown ad grants one coins on close, whatever its ad unit, whereas MAX reports the
        // reward configured for the ad unit.
        if (listener instanceof MaxRewardedAdListener && ad != null) {
            ((MaxRewardedAdListener) listener).onRewardedVideoCompleted(ad);
            ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward() {
                @Override
                public String getLabel() {
                    return "coins";
                }

                @Override
                public int getAmount() {
                    return 1;
                }
            });
        }
        super.onClosed();
    }
}
