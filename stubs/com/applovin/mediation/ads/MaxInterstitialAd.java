package com.applovin.mediation.ads;

import android.app.Activity;

/**
 * Stand-in for AppLovin MAX: an interstitial ad of one ad unit.
 */
public class MaxInterstitialAd extends FullscreenAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, activity);
    }
}
