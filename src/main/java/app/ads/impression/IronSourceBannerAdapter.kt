/*
 * Shows a loaded IronSource banner layout as an ad and reports its shown and clicked states
 * through the base ad. A show succeeds only when the layout is still held and the base accepts the
 * shown state.
 */
package app.ads.impression

import ads.banner2.BaseAd2 as BaseAd
import ads.banner3.BannerTracker as BannerEvents
import ads.impression.AdImpressionInfo
import android.view.View
import com.ironsource.mediationsdk.IronSourceBannerLayout
import listener.Result

internal class IronSourceBannerAdapter(bannerView: IronSourceBannerLayout,
                                       adInfo: AdImpressionInfo,
                                       events: BannerEvents) : BaseAd(adInfo, events) {

    private var bannerView: IronSourceBannerLayout? = bannerView

    override fun show(): Boolean {
        var viewAdded = false
        val ironSourceBanner = bannerView
        // state 1 is the shown state, state 2 the clicked one
        if (ironSourceBanner != null && updateState(1)) {
            viewAdded = true
            ironSourceBanner.visibility = View.VISIBLE
            // The click listener is attached only after a successful show, so clicks before
            // showing never report state 2.
            ironSourceBanner.bannerListener = object : Result() {
                override fun onBannerAdClicked() {
                    updateState(2)
                }
            }
        }
        return viewAdded
    }

    override fun destroy() {
        // The listener is cleared before base cleanup, so a late click cannot update state on a
        // destroyed ad.
        bannerView?.bannerListener = null
        super.destroy()
    }
}
