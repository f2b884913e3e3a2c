package rewarded2

import ads.impression.AdImpressionInfo
import ads.session.IndexedConsumer
import android.app.Activity
import com.lorrafen.ads.controller.rewarded.RewardedImpl
import io.reactivex.disposables.Disposable
import lanvitec.LanviTecController
import rewarded.events.RewardedPlacementReporter
import session.SessionTracker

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
     * The subscription is made when the object is constructed, so events are observed before show
     * is ever called.
     */
    private var lanviTecSubscription: Disposable? =
        lanviTec.observeEvents()
            .subscribe(
                IndexedConsumer(this, 8),
            )

    /**
     * The cross-promo is shown only when the base show accepts the placement; otherwise false is
     * returned without touching it.
     */
    override fun show(placement: String, activity: Activity): Boolean {
        return if (super.show(placement, activity)) {
            lanviTec.show(activity)
        } else {
            false
        }
    }

    /**
     * Disposes the event subscription and nulls it before the base cleanup, so a repeated destroy
     * skips disposal.
     */
    override fun destroy() {
        lanviTecSubscription?.dispose()
        lanviTecSubscription = null
        super.destroy()
    }

}
