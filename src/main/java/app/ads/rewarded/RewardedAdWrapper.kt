/*
 * Adapts a loaded Google rewarded ad to RewardedImpl. Full-screen events become state codes passed
 * to changeStateIfAllowed. show reaches the SDK only when the base class allows it. Rewards go
 * through RewardListenerWrapper, and destroy clears its inner listener so that late reward
 * callbacks reach nothing.
 */
package app.ads.rewarded

import android.app.Activity
import app.session.SessionTracker
import com.lorrafen.ads.controller.rewarded.RewardedImpl
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import ads.impression.AdImpressionInfo
import rewarded.events.RewardedPlacementReporter

internal class RewardedAdWrapper(
    impressionInfo: AdImpressionInfo,
    reporter: RewardedPlacementReporter,
    rewardedAd: RewardedAd,
    sessionTracker: SessionTracker
) : RewardedImpl(impressionInfo, reporter, sessionTracker) {

    /**
     * This is nullable so that destroy can drop the ad; after that, the safe call in show does
     * nothing.
     */
    private var rewardedAd: RewardedAd? = rewardedAd

    private val rewardListener = RewardListenerWrapper(RewardListener(this))

    init {
        // Full-screen events are passed on to the base class as numeric state codes.
        rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {

            override fun onAdClicked() {
                changeStateIfAllowed(5)
            }

            override fun onAdDismissedFullScreenContent() {
                changeStateIfAllowed(7)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // isShowing decides which code is reported, so a failure during display differs
                // from a failure before display started.
                if (isShowing) {
                    changeStateIfAllowed(4)
                } else {
                    changeStateIfAllowed(1)
                }
            }

            override fun onAdShowedFullScreenContent() {
                changeStateIfAllowed(3)
            }
        }
    }

    override fun show(placement: String, activity: Activity): Boolean {
        // The base class decides whether showing is allowed; if it refuses, the SDK is never
        // called and false is returned.
        return if (super.show(placement, activity)) {
            rewardedAd?.show(activity, rewardListener)
            true
        } else {
            false
        }
    }

    /**
     * The SDK callback and reward listener are detached before the ad reference is dropped and
     * before the base class tears down.
     */
    override fun destroy() {
        rewardedAd?.fullScreenContentCallback = null
        rewardListener.listener = null
        rewardedAd = null

        super.destroy()
    }
}
