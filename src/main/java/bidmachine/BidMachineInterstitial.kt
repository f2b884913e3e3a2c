/*
 * Wraps one loaded BidMachine interstitial and passes its show, click and close callbacks to the
 * base class as states 3, 5 and 6. The constructor moves the ad's listener over to this wrapper.
 * show reaches the SDK only after the base class allows it, and destroy detaches and releases the
 * SDK ad before the base cleanup runs.
 */
package bidmachine

import android.app.Activity

import ads.impression.AdImpressionInfo

import app.interstitial.InterstitialCallbacks

import com.lorrafen.ads.controller.interstitial.InterstitialImpl

import io.bidmachine.interstitial.InterstitialAd
import io.bidmachine.interstitial.InterstitialListener
import io.bidmachine.interstitial.SimpleInterstitialListener

/**
 * Interstitial Ad wrapper for Bid machine Ad network.
 */
internal class BidMachineInterstitial(
    impressionInfo: AdImpressionInfo,
    callbacks: InterstitialCallbacks,
    interstitial: InterstitialAd,
) : InterstitialImpl(impressionInfo, callbacks) {

    /**
     * Nullable so that destroy can drop the reference; after that, calls through it skip the SDK.
     */
    var interstitialAd: InterstitialAd? = interstitial

    val listener: InterstitialListener = object : SimpleInterstitialListener() {
        override fun onAdShown(ad: InterstitialAd) {
            changeStateIfAllowed(3)
        }

        override fun onAdClicked(ad: InterstitialAd) {
            changeStateIfAllowed(5)
        }

        override fun onAdClosed(ad: InterstitialAd, finished: Boolean) {
            changeStateIfAllowed(6)
        }
    }

    init {
        // Replaces the load listener on this ad, so later shown, click and close callbacks come
        // here.
        interstitial.setListener(listener)
    }

    override fun show(placement: String, activity: Activity): Boolean {
        return if (super.show(placement, activity)) {
            interstitialAd?.show()
            true
        } else {
            false
        }
    }

    override fun destroy() {
        interstitialAd?.setListener(null)
        interstitialAd?.destroy()
        interstitialAd = null
        super.destroy()
    }
}
