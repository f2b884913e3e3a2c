/*
 * Rewarded ad that turns LanviTecController events into state changes. It shows through the
 * controller only after the base class allows the show.
 */
package rewarded2

import ads.impression.AdImpressionInfo
import android.app.Activity
import com.lorrafen.ads.controller.rewarded.RewardedImpl
import io.reactivex.disposables.Disposable
import lanvitec.LanviTecController
import rewarded.events.RewardedPlacementReporter
import app.session.SessionTracker

internal class LanviTecRewardedAd(
    impressionInfo: AdImpressionInfo,
    private val lanviTec: LanviTecController,
    placementReporter: RewardedPlacementReporter,
    sessionTracker: SessionTracker
) : RewardedImpl(
    impressionInfo,
    placementReporter,
    sessionTracker
) {

    /**
     * Subscribes at construction. destroy disposes the subscription, so events that arrive after
     * destroy are no longer mapped.
     */
    private var lanviTecSubscription: Disposable? =
        lanviTec.observeEvents()
            .subscribe { code ->
                // Codes 101, 103 and 102 map to 3, 6 and 7; any other code is ignored.
                when (code) {
                    101 -> changeStateIfAllowed(3)
                    103 -> changeStateIfAllowed(6)
                    102 -> changeStateIfAllowed(7)
                }
            }

    /**
     * Returns false without touching the controller when the base show refuses. Otherwise it
     * returns the controller's own show result.
     */
    override fun show(placement: String, activity: Activity): Boolean {
        return if (super.show(placement, activity)) {
            lanviTec.show(activity)
        } else {
            false
        }
    }

    override fun destroy() {
        lanviTecSubscription?.dispose()
        lanviTecSubscription = null
        // The subscription is disposed before the base cleanup runs, and setting it to null makes
        // a second destroy skip the disposal.
        super.destroy()
    }

}
