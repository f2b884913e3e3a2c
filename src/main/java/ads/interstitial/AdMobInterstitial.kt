/*
 * Adapts an AdMob InterstitialAd to InterstitialImpl. The SDK's full-screen callbacks become
 * numeric state changes. show hands the ad to the SDK only after the base class accepts the show.
 * destroy detaches the callback and drops the ad before the base cleanup runs.
 */
package ads.interstitial

import ads.impression.AdImpressionInfo
import android.app.Activity
import app.interstitial.InterstitialCallbacks
import com.lorrafen.ads.controller.interstitial.InterstitialImpl
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

internal class AdMobInterstitial(
    info: AdImpressionInfo,
    callbacks: InterstitialCallbacks,
    private var interstitialAd: InterstitialAd?
) : InterstitialImpl(info, callbacks) {

    init {
        interstitialAd?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    changeStateIfAllowed(5)
                }

                override fun onAdDismissedFullScreenContent() {
                    changeStateIfAllowed(6)
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    // The same SDK failure maps to different states, depending on whether the base
                    // class already counts the ad as showing.
                    if (isShowing()) {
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
        return if (super.show(placement, activity)) {
            // If the ad has already been released, the SDK call is skipped but the method still
            // returns true.
            interstitialAd?.show(activity)
            true
        } else {
            false
        }
    }

    override fun destroy() {
        // Clearing the callback first stops later SDK events from reaching changeStateIfAllowed on
        // a destroyed instance.
        interstitialAd?.fullScreenContentCallback = null
        interstitialAd = null
        super.destroy()
    }
}
