/*
 * The calls the ads module makes on its banner: requesting one at a placement and edge, the
 * lifecycle, the height in pixels, and streams of load states, impressions and revenue.
 */
package ads.banner2

import ads.impression.AdImpressionInfo
import ads.loadstate.AdLoadStateInfo
import androidx.annotation.Px
import banner.config.BannerConfig
import events.EventWrapper
import io.reactivex.Observable

/**
 * The banner controller as the ads module calls it.
 */
internal interface BannerAd {
    fun requestBanner(placement: String, position: BannerPosition, margin: Int)
    fun stop()
    fun resume()
    fun pause()

    @Px
    fun getHeight(): Int
    fun getEvents(): Observable<AdLoadStateInfo>
    fun getEventObservable(): Observable<EventWrapper<AdImpressionInfo>>
    fun observeRevenue(): Observable<Double>
    fun setListener(value: BannerConfig)
    fun getShownAd(): AdImpressionInfo?
}
