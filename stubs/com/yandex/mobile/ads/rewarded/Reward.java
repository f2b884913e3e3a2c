package com.yandex.mobile.ads.rewarded;

/**
 * Stand-in for Yandex Mobile Ads: the reward of a rewarded ad.
 */
public interface Reward {
    String getType();

    int getAmount();
}
