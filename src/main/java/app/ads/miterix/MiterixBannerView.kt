/*
 * Wraps a loaded Miterix ad spot as a BaseAd. On show it reveals the container and binds the SDK's
 * view controller to it; on destroy it tears both down.
 */
package app.ads.miterix

import ads.banner2.BaseAd2 as BaseAd
import ads.banner3.BannerTracker as BannerEvents
import ads.impression.AdImpressionInfo
import android.view.View
import android.widget.FrameLayout
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerAdapter
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController

internal class MiterixBannerView(
    private val container: FrameLayout,
    private val adSpot: InneractiveAdSpot,
    adInfo: AdImpressionInfo,
    bannerEvents: BannerEvents
) : BaseAd(adInfo, bannerEvents) {

    /**
     * updateState(1) gates the body: when it returns false, nothing is bound and show reports
     * false.
     */
    override fun show(): Boolean = if (updateState(1)) {
        container.visibility = View.VISIBLE
        val unitController = adSpot.selectedUnitController
        unitController as InneractiveAdViewUnitController
        // Clicks are forwarded as state 2, while impressions are ignored here.
        unitController.setEventsListener(object : InneractiveAdViewEventsListenerAdapter() {
            override fun onAdClicked(adSpot: InneractiveAdSpot) {
                updateState(2)
            }

            override fun onAdImpression(adSpot: InneractiveAdSpot) {
            }
        })
        unitController.bindView(container)

        true
    } else {
        false
    }

    /**
     * Base cleanup runs first, then the SDK spot is released and the container hidden.
     */
    override fun destroy() {
        super.destroy()
        adSpot.destroy()
        container.visibility = View.GONE
    }

}
