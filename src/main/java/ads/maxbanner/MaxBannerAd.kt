/*
 * Wraps a MAX banner view as a banner ad. Construction installs a listener that reports a click as
 * state 2. show() makes the view visible only if the state 1 update succeeds. destroy() drops the
 * listener, hides and empties the view, and clears its hasLoaded flag before releasing the
 * reference.
 */
package ads.maxbanner

import android.view.View
import com.applovin.mediation.MaxAd
import com.lorrafen.ads.networks.max.mediator.banner.MaxBannerView
import ads.banner2.BaseAd2
import ads.banner3.BannerConfig
import ads.impression.AdImpressionInfo

/**
 * [BannerAd] implementation for [MaxProvider] banners.
 */
internal class MaxBannerAd(
    maxBannerView: MaxBannerView,
    adInfo: AdImpressionInfo,
    adConfig: BannerConfig,
) : BaseAd2(
    adInfo,
    adConfig
) {

    private var maxBannerView: MaxBannerView? = maxBannerView.apply {
        setListener(object : MaxBannerAdListener() {
            override fun onAdClicked(ad: MaxAd) {
                // 2: clicked
                updateState(2)
            }
        })
    }

    override fun destroy() {
        maxBannerView?.apply {
            setListener(null)
            visibility = View.GONE
            removeAllViews()
            // Resetting hasLoaded returns the view to the pool that MaxBannerOwner.loadAd searches
            // for a free loader; the view itself is not destroyed here.
            hasLoaded.set(false)
        }
        maxBannerView = null
        super.destroy()
    }

    override fun show(): Boolean {
        val bannerView = maxBannerView
        // 1: shown
        if (bannerView != null && updateState(1)) {
            bannerView.visibility = View.VISIBLE
            return true
        }
        return false
    }
}
