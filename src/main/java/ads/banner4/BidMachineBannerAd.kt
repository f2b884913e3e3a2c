/*
 * Wraps a loaded BidMachine BannerView as an ad controller. A click moves the base state to 2,
 * showing requires moving it to 1, and destroy tears the view down.
 */
package ads.banner4

import ads.banner2.BaseAd2
import ads.banner3.BannerTracker
import ads.impression.AdImpressionInfo
import android.view.View
import app.ui.removeFromParent
import io.bidmachine.banner.BannerView
import io.bidmachine.banner.SimpleBannerListener

internal class BidMachineBannerAd(
    bmBannerView: BannerView,
    info: AdImpressionInfo,
    config: BannerTracker
) : BaseAd2(info, config) {

    /**
     * Nullable so destroy can drop the view; after that show returns false.
     */
    private var bannerView: BannerView? = bmBannerView

    init {
        bmBannerView.setListener(object : SimpleBannerListener() {
            override fun onAdClicked(ad: BannerView) {
                updateState(2)
            }
        })
    }

    override fun show(): Boolean {
        // The view becomes visible only if updateState(1) returns true, otherwise show returns
        // false and visibility is left unchanged.
        return bannerView?.takeIf { updateState(1) }?.run {
            visibility = View.VISIBLE
            true
        } ?: false
    }

    override fun destroy() {
        bannerView?.let {
            // The listener is detached first so no click reaches updateState while the view is
            // being removed and destroyed.
            it.setListener(null)
            it.visibility = View.GONE
            it.removeFromParent()
            it.destroy()
        }
        bannerView = null

        super.destroy()
    }

}
