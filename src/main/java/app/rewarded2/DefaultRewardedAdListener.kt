/*
 * Implements every MoPubRewardedAdListener callback as a no-op, so subclasses override only the
 * ones they need. The unit id is only stored here.
 */
package app.rewarded2

import com.mopub.common.MoPubReward
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubRewardedAdListener

/**
 * [MoPubRewardedAdListener] with empty default implementations of its methods
 */
open class DefaultRewardedAdListener(
    val adUnitId: String = ""
) : MoPubRewardedAdListener {

    override fun onRewardedAdLoadSuccess(adUnitId: String) = Unit

    override fun onRewardedAdLoadFailure(adUnitId: String, errorCode: MoPubErrorCode) = Unit

    override fun onRewardedAdStarted(adUnitId: String) = Unit

    override fun onRewardedAdClosed(adUnitId: String) = Unit

    /**
     * Unlike the other callbacks, completion receives a set of unit ids.
     */
    override fun onRewardedAdCompleted(adUnitIds: Set<String>, reward: MoPubReward) = Unit

    override fun onRewardedAdShowError(adUnitId: String, errorCode: MoPubErrorCode) = Unit

    override fun onRewardedAdClicked(adUnitId: String) = Unit

}
