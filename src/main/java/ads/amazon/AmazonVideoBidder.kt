/*
 * Asks for 320 by 480 video bids for the adapter's slot UUID, re-read each time the size is built.
 */
package ads.amazon

import ads.session.AdFormat
import com.amazon.device.ads.DTBAdSize

/**
 * Amazon pre-bid adapter for full-screen video ads (interstitial or rewarded) of the provider's
 * slot.
 */
internal open class AmazonVideoBidder(
    adType: AdFormat,
    provider: AmazonBidderAdapter
) : AmazonBidder(adType, provider) {

    override fun getDtbAdSize(): DTBAdSize = DTBAdSize.DTBVideo(320, 480, config.getSlotUuid())
}
