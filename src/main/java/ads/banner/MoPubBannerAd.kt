/*
 * Wraps a loaded MoPub banner view as a showable ad: a click moves its state to 2, show moves it
 * to 1 and makes the view visible, and destroy detaches and frees the view.
 */
package ads.banner

import ads.banner2.BaseAd2
import ads.banner3.BannerConfig
import ads.impression.AdImpressionInfo
import android.view.View
import com.lorrafen.ads.networks.mopub.mediator.banner.MoPubBannerView
import com.mopub.mobileads.MoPubView

internal class MoPubBannerAd(
    bannerView: MoPubBannerView,
    adInfo: AdImpressionInfo,
    adConfig: BannerConfig
) : BaseAd2(adInfo, adConfig) {

    var banner: MoPubBannerView? = bannerView

    init {
        bannerView.setBannerAdListener(object : DefaultBannerListener() {
            override fun onBannerClicked(banner: MoPubView) {
                updateState(2)
            }
        })
    }

    override fun destroy() {
        banner?.apply {
            setBannerAdListener(null)
            visibility = View.GONE
            removeAllViews()
            // Clearing inUse lets the provider hand this view to a later load.
            inUse.set(false)
        }
        banner = null
        super.destroy()
    }

    override fun show(): Boolean {
        // Returns false once destroyed or when the change to state 1 is refused.
        val banner = banner ?: return false
        if (!updateState(1)) return false
        banner.visibility = View.VISIBLE
        return true
    }
}
