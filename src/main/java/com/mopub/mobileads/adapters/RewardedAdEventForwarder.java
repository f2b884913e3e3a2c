/*
 * Forwards rewarded-ad callbacks from the Yandex listener interface to the MoPub listeners held by
 * the wrapped rewarded ad. Each callback fetches the current listener from the wrapper at the
 * moment the event arrives, and drops the event if that listener is null. Load success and failure
 * go to the load listener. Show, dismiss, click, reward and impression events go to the
 * interaction listener.
 */
package com.mopub.mobileads.adapters;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.support.ErrorMapper2;
import com.mopub.mobileads.support.RewardedAdWrapper;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

public final class RewardedAdEventForwarder implements RewardedAdEventListener {
    /**
     * The listeners are read from this wrapper on every callback, so listeners attached to it
     * after construction still receive events.
     */
    @NonNull
    public final RewardedAdWrapper rewardedAd;

    public RewardedAdEventForwarder(@NonNull RewardedAdWrapper rewardedAd) {
        this.rewardedAd = rewardedAd;
        new ErrorMapper2();
    }

    @Override
    public final void onAdShown() {
        AdLifecycleListener.InteractionListener interactionListener = this.rewardedAd.getInteractionListener();
        if (interactionListener != null) {
            interactionListener.onAdShown();
        }

    }

    @Override
    public final void onAdDismissed() {
        AdLifecycleListener.InteractionListener interactionListener = this.rewardedAd.getInteractionListener();
        if (interactionListener != null) {
            interactionListener.onAdDismissed();
        }

    }

    /**
     * Leaving the application is reported to the MoPub side as a click. The matching return
     * callback below forwards nothing.
     */
    @Override
    public final void onLeftApplication() {
        AdLifecycleListener.InteractionListener interactionListener = this.rewardedAd.getInteractionListener();
        if (interactionListener != null) {
            interactionListener.onAdClicked();
        }

    }

    @Override
    public final void onReturnedToApplication() {
    }

    /**
     * The Yandex reward's type and amount are wrapped as a successful MoPub reward and sent with
     * the completion event.
     */
    @Override
    public final void onRewarded(@NonNull Reward reward) {
        AdLifecycleListener.InteractionListener interactionListener = this.rewardedAd.getInteractionListener();
        if (interactionListener != null) {
            interactionListener.onAdComplete(MoPubReward.success(reward.getType(), reward.getAmount()));
        }

    }

    /**
     * The static mapper translates the Yandex request error into the MoPub error form before it is
     * reported as a load failure.
     */
    @Override
    public final void onAdFailedToLoad(@NonNull AdRequestError error) {
        AdLifecycleListener.LoadListener loadListener = this.rewardedAd.getLoadListener();
        if (loadListener != null) {
            loadListener.onAdLoadFailed(ErrorMapper2.mapError(error));
        }

    }

    @Override
    public final void onAdLoaded() {
        AdLifecycleListener.LoadListener loadListener = this.rewardedAd.getLoadListener();
        if (loadListener != null) {
            loadListener.onAdLoaded();
        }

    }

    @Keep
    public final void onImpression(@Nullable ImpressionData data) {
        AdLifecycleListener.InteractionListener interactionListener = this.rewardedAd.getInteractionListener();
        if (interactionListener != null) {
            interactionListener.onAdImpression();
        }

    }
}
