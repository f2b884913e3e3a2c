/*
 * Represents a loaded Unity rewarded ad that plays through UnityAds.show and reports playback to
 * the RewardedImpl state machine. Show returns true as soon as the call is issued, before any
 * listener callback arrives, and skips the call when the base show refuses.
 */
package ads.rewarded2

import android.app.Activity
import com.lorrafen.ads.controller.rewarded.RewardedImpl
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import ads.impression.AdImpressionInfo
import app.session.SessionTracker
import rewarded.events.RewardedPlacementReporter

internal class UnityRewarded(
    info: AdImpressionInfo,
    callbacks: RewardedPlacementReporter,
    sessionTracker: SessionTracker,
    private val adUnitId: String,
) : RewardedImpl(info, callbacks, sessionTracker) {

    /**
     * One listener instance serves every show call on this ad and maps click, start, failure and
     * completion to setState codes.
     */
    private val showListener = object : IUnityAdsShowListener {

        override fun onUnityAdsShowClick(placementId: String?) {
            setState(5)
        }

        override fun onUnityAdsShowStart(placementId: String?) {
            setState(3)
        }

        override fun onUnityAdsShowFailure(
            placementId: String?,
            error: UnityAds.UnityAdsShowError?,
            message: String?
        ) {
            setState(4)
        }

        override fun onUnityAdsShowComplete(
            placementId: String?,
            state: UnityAds.UnityAdsShowCompletionState?
        ) {
            setState(6)
        }

    }

    override fun show(placement: String, activity: Activity): Boolean =
        if (super.show(placement, activity)) {
            UnityAds.show(
                activity,
                adUnitId,
                showListener
            )
            true
        } else false
}
