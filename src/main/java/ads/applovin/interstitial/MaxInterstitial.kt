/*
 * Wraps a loaded MAX interstitial so the InterstitialImpl state machine receives its display
 * events. The listener installed at construction maps click, display failure, display and hide
 * callbacks to setState codes. Destroy detaches the listener, destroys the ad and drops the
 * reference before the base cleanup.
 */
package ads.applovin.interstitial

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.lorrafen.ads.controller.interstitial.InterstitialImpl
import ads.applovin.MaxAdListenerAdapter
import ads.impression.AdImpressionInfo
import app.interstitial.InterstitialCallbacks

internal class MaxInterstitial(
    info: AdImpressionInfo,
    callback: InterstitialCallbacks,
    ad: MaxInterstitialAd
) : InterstitialImpl(info, callback) {

    private var interstitial: MaxInterstitialAd? = ad.apply {
        setListener(object : MaxAdListenerAdapter() {
            override fun onAdClicked(maxAd: MaxAd) {
                setState(5)
            }

            override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
                setState(4)
            }

            override fun onAdDisplayed(maxAd: MaxAd) {
                setState(3)
            }

            override fun onAdHidden(maxAd: MaxAd) {
                setState(6)
            }
        })
    }

    override fun show(placement: String, activity: Activity): Boolean {
        // With &&, a false result from the base show skips the ready check, so the ad is not
        // shown. After destroy, interstitial is null and show returns false.
        return super.show(placement, activity) && (interstitial?.run {
            if (isReady) {
                showAd()
                true
            } else false
        } ?: false)
    }

    override fun destroy() {
        interstitial?.run {
            setListener(null)
            destroy()
        }
        interstitial = null
        super.destroy()
    }
}
