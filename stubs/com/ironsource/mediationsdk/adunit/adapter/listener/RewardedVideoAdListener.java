// Stand-in for the ironSource SDK: what a custom network adapter reports of a rewarded video.
package com.ironsource.mediationsdk.adunit.adapter.listener;

public interface RewardedVideoAdListener extends InterstitialAdListener {
    void onAdRewarded();
}
