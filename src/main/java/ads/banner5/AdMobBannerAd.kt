/*
 * Wraps a loaded AdMob AdView as a banner ad. Construction hooks the view's listener so an opened
 * ad reports state 2. show() makes the view visible only when the state 1 update succeeds.
 * destroy() hides, detaches and destroys the view, clears the reference, then calls the base
 * class.
 */
package ads.banner5

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import ads.banner2.BaseAd2
import ads.banner3.BannerTracker
import ads.impression.AdImpressionInfo
import app.ui.removeFromParent

/**
 * [BannerAd] implementation for [AdMobNetworkAdapter].
 */
internal class AdMobBannerAd(
    adView: AdView,
    adInfo: AdImpressionInfo,
    adConfig: BannerTracker,
) : BaseAd2(adInfo, adConfig) {

    private var adView: AdView? = adView.apply {
        adListener = object : AdListener() {
            override fun onAdOpened() {
                // 2: clicked
                updateState(2)
            }
        }
    }

    override fun destroy() {
        adView?.apply {
            visibility = View.GONE
            removeFromParent()
            destroy()
        }
        // With the field nulled, later show() calls return false instead of touching the destroyed
        // view.
        adView = null
        super.destroy()
    }

    override fun show(): Boolean {
        return adView?.let {
            // 1: shown
            if (updateState(1)) {
                it.visibility = View.VISIBLE
                return true
            } else {
                return false
            }
        } ?: false
    }
}
