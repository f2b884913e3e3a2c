/*
 * Declares the banner lifecycle callbacks an implementation receives, from request and load or
 * failure through limits, clicks, display and destruction, on top of the attempt callbacks it
 * inherits from AttemptListener.
 */
package ads.banner3

import jalritix.AttemptListener
import ads.impression.AdImpressionInfo
import ads.impression.ImpressionId

internal interface BannerEventListener : AttemptListener {

    fun onBannerLoaded(impressionData: AdImpressionInfo)
    fun onBannerRequested(impressionId: ImpressionId)
    fun onBannerFailed(impressionId: ImpressionId)

    fun onBannerLimited(placement: String, reason: String?)
    fun onBannerNeeded(placement: String)

    fun onBannerClicked(impressionData: AdImpressionInfo)
    fun onBannerDisplayed(impressionData: AdImpressionInfo)
    fun onBannerHidden(impressionData: AdImpressionInfo)
    fun onBannerDestroyed(impressionData: AdImpressionInfo)
}
