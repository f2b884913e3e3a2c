/*
 * Wraps a loaded BidMachine RewardedAd so the shared RewardedImpl flow can show and release it. At
 * construction an anonymous listener is attached to the SDK ad, and it turns the expired, shown,
 * show-failed, rewarded and closed callbacks into calls to changeStateIfAllowed. show lets the
 * base class decide first and only then calls the SDK; destroy releases the SDK ad, clears the
 * reference, then runs the base cleanup.
 */
package ads.rewarded

import android.app.Activity
import com.lorrafen.ads.controller.rewarded.RewardedImpl
import ads.impression.AdImpressionInfo
import io.bidmachine.rewarded.RewardedAd
import io.bidmachine.rewarded.RewardedListener
import io.bidmachine.rewarded.SimpleRewardedListener
import io.bidmachine.utils.BMError
import rewarded.events.RewardedPlacementReporter
import app.session.SessionTracker

internal class BidMachineRewardedAd(
    info: AdImpressionInfo,
    reporter: RewardedPlacementReporter,
    rewarded: RewardedAd,
    sessionTracker: SessionTracker,
) : RewardedImpl(info, reporter, sessionTracker) {

    /**
     * Nullable so destroy can clear it; after that, show and destroy skip the SDK through the ?.
     * calls.
     */
    private var rewardedAd: RewardedAd? = rewarded

    // The numbers are the ad state codes handled by RewardedImpl
    private val listener: RewardedListener = object : SimpleRewardedListener() {

        override fun onAdExpired(ad: RewardedAd) {
            changeStateIfAllowed(1)
        }

        override fun onAdShown(ad: RewardedAd) {
            changeStateIfAllowed(3)
        }

        override fun onAdShowFailed(ad: RewardedAd, error: BMError) {
            changeStateIfAllowed(4)
        }

        override fun onAdClosed(ad: RewardedAd, finished: Boolean) {
            changeStateIfAllowed(7)
        }

        override fun onAdRewarded(ad: RewardedAd) {
            changeStateIfAllowed(6)
        }
    }

    init {
        rewardedAd?.setListener(listener)
    }

    override fun show(placement: String, activity: Activity): Boolean {
        return if (super.show(placement, activity)) {
            rewardedAd?.show()
            true
        } else {
            false
        }
    }

    override fun destroy() {
        rewardedAd?.destroy()
        rewardedAd = null
        super.destroy()
    }
}
