// Stand-in for the BidMachine SDK rewarded listener with empty callbacks.
package io.bidmachine.rewarded;

import io.bidmachine.utils.BMError;

public class SimpleRewardedListener implements RewardedListener {
    public void onAdLoaded(RewardedAd ad) {
    }

    public void onAdLoadFailed(RewardedAd ad, BMError error) {
    }

    public void onAdShown(RewardedAd ad) {
    }

    public void onAdClicked(RewardedAd ad) {
    }

    public void onAdClosed(RewardedAd ad, boolean finished) {
    }

    public void onAdRewarded(RewardedAd ad) {
    }

    public void onAdExpired(RewardedAd ad) {
    }

    public void onAdShowFailed(RewardedAd ad, BMError error) {
    }
}
