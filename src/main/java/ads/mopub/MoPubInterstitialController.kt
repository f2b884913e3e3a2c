/*
 * Wraps a loaded MoPub interstitial so the shared InterstitialImpl lifecycle drives it. SDK
 * listener callbacks become numeric setState codes. show() asks the SDK to display the ad only
 * after the base class allows it. destroy() detaches and releases the SDK object before the base
 * teardown runs.
 */
package ads.mopub

import android.app.Activity
import ads.impression.AdImpressionInfo
import app.interstitial.InterstitialCallbacks
import com.lorrafen.ads.controller.interstitial.InterstitialImpl
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial

internal class MoPubInterstitialController(

        adImpressionInfo: AdImpressionInfo,

        interstitialCallbacks: InterstitialCallbacks,

        mopubInterstitial: MoPubInterstitial

) : InterstitialImpl(adImpressionInfo, interstitialCallbacks) {

    /**
     * The listener is attached during construction, so every SDK event from then on reaches
     * setState.
     */
    private var interstitial: MoPubInterstitial? = mopubInterstitial.apply {
        interstitialAdListener = object : InterstitialAdListenerAdapter() {
            override fun onInterstitialFailed(interstitial: MoPubInterstitial, errorCode: MoPubErrorCode) {
                // A failure while the ad is showing gets a different state code than a failure
                // before it shows.
                if (isShowing()) {
                    setState(4)
                } else {
                    setState(1)
                }
            }

            override fun onInterstitialShown(interstitial: MoPubInterstitial) {
                setState(3)
            }

            override fun onInterstitialClicked(interstitial: MoPubInterstitial) {
                setState(5)
            }

            override fun onInterstitialDismissed(interstitial: MoPubInterstitial) {
                setState(6)
            }
        }
    }

    override fun show(placement: String, activity: Activity): Boolean {
        // The base class decides whether showing is allowed; the SDK is asked to show only when it
        // returns true, and that same result is returned.
        val superShow = super.show(placement, activity)
        if (superShow) {
            interstitial?.show()
        }

        return superShow
    }

    override fun destroy() {
        // The listener is cleared first so no further SDK callbacks reach this controller. The
        // field is then nulled, so repeated destroy or later show calls skip the SDK.
        interstitial?.run {
            interstitialAdListener = null
            destroy()
        }
        interstitial = null

        super.destroy()
    }

}
