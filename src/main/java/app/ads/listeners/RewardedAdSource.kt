/*
 * A rewarded ad provider built on AdSdk. It shows ads by ad unit, reads the ad response and
 * waterfall data for each unit, and manages callback and waterfall listeners.
 */
package app.ads.listeners

import com.mopub.network.AdResponse
import app.rewarded2.DefaultRewardedAdListener
import waterfall.tracking.WaterfallListener
import waterfall.tracking.WaterfallData

internal interface RewardedAdSource : AdSdk {

    fun showAd(adUnit: String)

    fun setWaterfallListener(listener: WaterfallListener)

    fun removeListener(listener: DefaultRewardedAdListener)

    fun getAdResponse(adUnit: String): AdResponse?

    fun addListener(listener: DefaultRewardedAdListener)

    fun getWaterfallData(adUnit: String): WaterfallData?
}
