/*
 * Open MAX rewarded listener whose three rewarded callbacks do nothing, so subclasses override
 * only the events they need.
 */
package app.rewarded

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import ads.applovin.MaxAdListenerAdapter

internal open class MaxRewardedListener : MaxAdListenerAdapter(), MaxRewardedAdListener {

    override fun onRewardedVideoStarted(ad: MaxAd) {
    }

    override fun onRewardedVideoCompleted(ad: MaxAd) {
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
    }
}
