package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Stand-in for Yandex Mobile Ads: the listener of an interstitial ad's load and display.
 */
public interface InterstitialAdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);

    void onAdShown();

    void onAdDismissed();

    void onLeftApplication();

    void onReturnedToApplication();
}
