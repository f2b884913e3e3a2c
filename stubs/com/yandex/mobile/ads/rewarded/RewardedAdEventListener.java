package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Stand-in for Yandex Mobile Ads: the listener of a rewarded ad's load, display and reward.
 */
public interface RewardedAdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);

    void onAdShown();

    void onAdDismissed();

    void onLeftApplication();

    void onReturnedToApplication();

    void onRewarded(Reward reward);
}
