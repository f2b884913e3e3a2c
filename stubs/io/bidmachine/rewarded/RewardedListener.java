// Stand-in for the BidMachine SDK rewarded listener.
package io.bidmachine.rewarded;

import io.bidmachine.FullScreenAdListener;
import io.bidmachine.utils.BMError;

public interface RewardedListener extends FullScreenAdListener<RewardedAd> {
    void onAdRewarded(RewardedAd ad);

    void onAdExpired(RewardedAd ad);

    void onAdShowFailed(RewardedAd ad, BMError error);
}
