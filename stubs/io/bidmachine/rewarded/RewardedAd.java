// Stand-in for the BidMachine SDK rewarded ad: a shown ad rewards before it closes.
package io.bidmachine.rewarded;

import android.content.Context;

import io.bidmachine.FullScreenAd;

public final class RewardedAd extends FullScreenAd<RewardedAd, RewardedRequest, RewardedListener> {
    public RewardedAd(Context context) {
        super(context);
    }

    @Override
    protected void onShown() {
        // Rewards each show; the SDK rewards only a completed view.
        listener.onAdRewarded(this);
    }
}
