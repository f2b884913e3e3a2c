// Stand-in for the ironSource SDK: the app's rewarded video listener, told of its display.
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoListener {
    void onRewardedVideoAdOpened();

    void onRewardedVideoAdRewarded();

    void onRewardedVideoAdClosed();
}
