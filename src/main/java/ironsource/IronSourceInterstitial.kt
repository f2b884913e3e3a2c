/*
 * Wraps an IronSource interstitial that is shown through the SDK's static API instead of through
 * an ad object. The constructor installs a process-wide listener that passes open, show failure,
 * click and close to the base class as states 3, 4, 5 and 6. show needs both the base class's
 * approval and IronSource.isInterstitialReady, and destroy clears the static listener.
 */
package ironsource

import android.app.Activity

import ads.impression.AdImpressionInfo

import app.interstitial.InterstitialCallbacks

import com.lorrafen.ads.controller.interstitial.InterstitialImpl
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError

/**
 * Interstitial Ad wrapper for Iron source Ad network.
 */
internal class IronSourceInterstitial(
    impressionInfo: AdImpressionInfo,
    callbacks: InterstitialCallbacks,
) : InterstitialImpl(impressionInfo, callbacks) {

    init {
        IronSource.setInterstitialListener(object :
            BaseInterstitialListener() {
            override fun onInterstitialAdOpened() {
                setState(3)
            }

            override fun onInterstitialAdShowFailed(ironSourceError: IronSourceError?) {
                setState(4)
            }

            override fun onInterstitialAdClicked() {
                setState(5)
            }

            override fun onInterstitialAdClosed() {
                setState(6)
            }
        })
    }

    override fun show(placement: String, activity: Activity): Boolean {
        // IronSource is asked about readiness only after the base class has approved.
        return if (super.show(placement, activity)
            && IronSource.isInterstitialReady()
        ) {
            IronSource.showInterstitial(placement)
            true
        } else {
            false
        }
    }

    override fun destroy() {
        IronSource.setInterstitialListener(null)
        super.destroy()
    }
}
