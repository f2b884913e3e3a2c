/*
 * Wraps a Fyber Inneractive fullscreen spot as an InterstitialImpl. The spot's selected unit
 * controller is captured at construction, SDK display events are mapped onto numeric base-class
 * states, and show and destroy drive the controller. If the selected controller is missing or is
 * not fullscreen, the field is null, show returns false, and destroy only runs the base cleanup.
 */
package ads.miterix2

import android.app.Activity
import com.lorrafen.ads.controller.interstitial.InterstitialImpl
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController
import com.fyber.inneractive.sdk.external.InneractiveUnitController
import ads.impression.AdImpressionInfo
import app.interstitial.InterstitialCallbacks

internal class MiterixInterstitial(
    spot: InneractiveAdSpot,
    adImpressionInfo: AdImpressionInfo,
    di: InterstitialCallbacks
) : InterstitialImpl(adImpressionInfo, di) {

    private var unitController: InneractiveFullscreenUnitController? =
        (spot.selectedUnitController as? InneractiveFullscreenUnitController)

    /**
     * Each callback ignores its arguments and passes a fixed state code to setState.
     */
    private val eventListener = object : InneractiveFullscreenAdEventsListenerAdapter() {
        override fun onAdEnteredErrorState(
            miterixAdSpot: InneractiveAdSpot,
            adDisplayError: InneractiveUnitController.AdDisplayError
        ) {
            setState(4)
        }

        override fun onAdImpression(miterixAdSpot: InneractiveAdSpot) {
            setState(3)
        }

        override fun onAdClicked(miterixAdSpot: InneractiveAdSpot) {
            setState(5)
        }

        override fun onAdDismissed(miterixAdSpot: InneractiveAdSpot) {
            setState(6)
        }
    }

    init {
        unitController?.setEventsListener(eventListener)
    }

    override fun show(placement: String, activity: Activity): Boolean {
        val isReady = super.show(placement, activity)

        // super.show runs first on every call, so base-class bookkeeping happens even when the
        // controller then turns out to be unavailable and false is returned.
        return if (isReady && unitController?.isAvailable == true) {
            unitController?.show(activity)
            true
        } else {
            false
        }
    }

    override fun destroy() {
        // Detaching the listener before destroy stops late SDK callbacks from changing state on a
        // torn-down ad.
        unitController?.setEventsListener(null)
        unitController?.destroy()
        unitController = null
        super.destroy()
    }
}
