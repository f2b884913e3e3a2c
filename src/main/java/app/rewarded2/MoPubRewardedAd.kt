/*
 * Connects a loaded MoPub rewarded unit to RewardedImpl's state handling. A listener added to the
 * wrapper at construction turns MoPub show callbacks into codes passed to changeStateIfAllowed.
 * show asks the wrapper to display the unit once the base class accepts. destroy removes the
 * listener and resets the unit before the base cleanup runs.
 */
package app.rewarded2

import ads.impression.AdImpressionInfo
import android.app.Activity
import app.ads.listeners.RewardedAdSource
import app.session.SessionTracker
import com.lorrafen.ads.controller.rewarded.RewardedImpl
import com.mopub.common.MoPubReward
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubRewardedAdManager
import rewarded.events.RewardedPlacementReporter

/**
 * [RewardedAd] implementation for MoPub network.
 */
internal class MoPubRewardedAd(
    impressionInfo: AdImpressionInfo,
    placementReporter: RewardedPlacementReporter,
    sessionTracker: SessionTracker,
    private val adUnitId: String,
    private val moPubRewardedWrapper: RewardedAdSource
) : RewardedImpl(
    impressionInfo,
    placementReporter,
    sessionTracker
) {

    /**
     * The callbacks do not compare their adUnitId arguments with this ad's unit, so they act on
     * whatever the wrapper delivers.
     */
    private val listener = object : DefaultRewardedAdListener(adUnitId) {

        override fun onRewardedAdStarted(adUnitId: String) {
            changeStateIfAllowed(3)
        }

        override fun onRewardedAdClosed(adUnitId: String) {
            changeStateIfAllowed(7)
        }

        override fun onRewardedAdClicked(adUnitId: String) {
            changeStateIfAllowed(5)
        }

        // Show errors and load failures share one path, which picks its code from whether the ad
        // is currently showing.
        override fun onRewardedAdShowError(adUnitId: String, errorCode: MoPubErrorCode) {
            reportClosedState()
        }

        override fun onRewardedAdCompleted(adUnitIds: Set<String>, reward: MoPubReward) {
            changeStateIfAllowed(6)
        }

        override fun onRewardedAdLoadFailure(adUnitId: String, errorCode: MoPubErrorCode) {
            reportClosedState()
        }

        private fun reportClosedState() {
            if (isShowing) {
                changeStateIfAllowed(4)
            } else {
                changeStateIfAllowed(1)
            }
        }
    }

    /**
     * [RewardedAd.show] implementation.
     */
    override fun show(placement: String, activity: Activity): Boolean {
        // The wrapper is asked to show only when the base class returns true, and that same result
        // goes back to the caller.
        return super.show(placement, activity).also { result ->
            if (result) {
                moPubRewardedWrapper.showAd(adUnitId)
            }
        }
    }

    override fun destroy() {
        // Removing the listener first keeps later callbacks from changing the state of a destroyed
        // ad.
        moPubRewardedWrapper.removeListener(listener)

        // Invalidate loaded ad
        MoPubRewardedAdManager.resetAdUnitId(adUnitId)

        // Base cleanup runs last, after the MoPub-side state is cleared.
        super.destroy()
    }

    /**
     * Runs after the listener property is set, because Kotlin runs initializers in declaration
     * order; placed above it, the listener would still be null.
     */
    init {
        moPubRewardedWrapper.addListener(listener)
    }

}
