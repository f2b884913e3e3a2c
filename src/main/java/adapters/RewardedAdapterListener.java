/*
 * Adapts Yandex rewarded-ad callbacks to an ironSource RewardedVideoAdListener supplied at
 * construction. Each incoming event becomes exactly one call on that listener, except
 * onReturnedToApplication, which reports nothing. Load failures are translated from the Yandex
 * error code into an ironSource error type and a numeric code, and the Yandex description is
 * passed through as the message.
 */
package adapters;

import converters.AdRequestErrorConverter;

import androidx.annotation.Keep;

import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdapterListener implements RewardedAdEventListener {

    public final AdRequestErrorConverter errorConverter;

    public final RewardedVideoAdListener rewardedAdListener;

    public RewardedAdapterListener(AdRequestErrorConverter adRequestErrorConverter, RewardedVideoAdListener rewardedAdListener) {
        // Both collaborators are required, and a null argument throws before the instance is
        // built.
        Intrinsics.checkParameterIsNotNull(adRequestErrorConverter, "adRequestErrorConverter");
        Intrinsics.checkParameterIsNotNull(rewardedAdListener, "rewardedAdListener");
        this.errorConverter = adRequestErrorConverter;
        this.rewardedAdListener = rewardedAdListener;
    }

    @Override // com.yandex.mobile.ads.rewarded.RewardedAdEventListener
    public void onAdDismissed() {
        this.rewardedAdListener.onAdClosed();
    }

    @Override // com.yandex.mobile.ads.rewarded.RewardedAdEventListener
    public void onAdFailedToLoad(AdRequestError error) {
        int errorCode;
        AdapterErrorType adapterErrorType;
        Intrinsics.checkParameterIsNotNull(error, "error");
        AdRequestErrorConverter converter = this.errorConverter;
        Objects.requireNonNull(converter);
        int code = error.getCode();
        // Error type: codes 1, 2, 3 and 5 map to INTERNAL, while 4 and every other value,
        // including unknown ones, map to NO_FILL.
        if (code == 1 || code == 2 || code == 3) {
            adapterErrorType = AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL;
        } else if (code == 4) {
            adapterErrorType = AdapterErrorType.ADAPTER_ERROR_TYPE_NO_FILL;
        } else if (code != 5) {
            adapterErrorType = AdapterErrorType.ADAPTER_ERROR_TYPE_NO_FILL;
        } else {
            adapterErrorType = AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL;
        }
        AdRequestErrorConverter converter2 = this.errorConverter;
        Objects.requireNonNull(converter2);
        int code2 = error.getCode();
        // Numeric code: 1, 3 and 5 give 1000, 2 gives 1002, and anything else gives 1001. For
        // example, code 2 is reported as INTERNAL with 1002, and code 4 as NO_FILL with 1001.
        if (code2 == 1) {
            errorCode = 1000;
        } else if (code2 == 2) {
            errorCode = 1002;
        } else if (code2 != 3 && code2 != 5) {
            errorCode = 1001;
        } else {
            errorCode = 1000;
        }
        this.rewardedAdListener.onAdLoadFailed(adapterErrorType, errorCode, error.getDescription());
    }

    @Override
    public void onAdLoaded() {
        this.rewardedAdListener.onAdLoadSuccess();
    }

    @Override
    public void onAdShown() {
        this.rewardedAdListener.onAdShowSuccess();
    }

    @Keep
    public final void onImpression(ImpressionData impressionData) {
        this.rewardedAdListener.onAdOpened();
    }

    /**
     * Leaving the application is reported as a click.
     */
    @Override // com.yandex.mobile.ads.rewarded.RewardedAdEventListener
    public void onLeftApplication() {
        this.rewardedAdListener.onAdClicked();
    }

    @Override // com.yandex.mobile.ads.rewarded.RewardedAdEventListener
    public void onReturnedToApplication() {
    }

    /**
     * Only the non-null check touches the reward, and its contents are not passed on.
     */
    @Override // com.yandex.mobile.ads.rewarded.RewardedAdEventListener
    public void onRewarded(Reward reward) {
        Intrinsics.checkParameterIsNotNull(reward, "reward");
        this.rewardedAdListener.onAdRewarded();
    }
}
