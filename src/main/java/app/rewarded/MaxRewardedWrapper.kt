/*
 * Adapts a loaded MAX rewarded ad to RewardedImpl. Its listener forwards MAX events as integer
 * states through setState, show() displays only when the base class allows it and the ad is ready,
 * and destroy() releases the ad.
 */
package app.rewarded

import android.app.Activity
import ads.impression.AdImpressionInfo
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.ads.MaxRewardedAd
import com.lorrafen.ads.controller.rewarded.RewardedImpl
import app.session.SessionTracker
import rewarded.events.RewardedPlacementReporter

internal class MaxRewardedWrapper(
    impressionInfo: AdImpressionInfo,
    currencyReporter: RewardedPlacementReporter,
    sessionTracker: SessionTracker,
    rewardedAd: MaxRewardedAd
) : RewardedImpl(
    adUnit = impressionInfo,
    config = currencyReporter,
    adNetworkProvider = sessionTracker
) {

    /**
     * Nullable so destroy can drop the reference; after that, show always returns false.
     */
    private var rewardedAd: MaxRewardedAd? = null

    init {
        this.rewardedAd = rewardedAd
        // Each handled event passes its own fixed state code to setState; other events fall
        // through to MaxRewardedListener.
        rewardedAd.setListener(object : MaxRewardedListener() {
            override fun onRewardedVideoStarted(ad: MaxAd) {
                this@MaxRewardedWrapper.setState(3)
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                this@MaxRewardedWrapper.setState(4)
            }

            override fun onAdClicked(ad: MaxAd) {
                this@MaxRewardedWrapper.setState(5)
            }

            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                this@MaxRewardedWrapper.setState(6)
            }

            override fun onAdHidden(ad: MaxAd) {
                this@MaxRewardedWrapper.setState(7)
            }
        })
    }

    override fun show(placement: String, activity: Activity): Boolean {
        // super.show runs first; if it returns false, the readiness check is skipped.
        if (super.show(placement, activity) && rewardedAd?.isReady == true) {
            rewardedAd?.showAd()
            return true
        }
        return false
    }

    override fun destroy() {
        rewardedAd?.apply {
            // The listener is cleared before destroy so no callback reaches a wrapper being torn
            // down.
            setListener(null)
            destroy()
        }
        rewardedAd = null
        super.destroy()
    }
}
