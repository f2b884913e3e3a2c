/*
 * Amazon bidder for the banner format, which sizes each bid request by the provider's device type.
 */
package banner

import ads.amazon.AmazonBidder
import ads.session.AdFormat
import app.bidding5.AdapterConfig
import com.amazon.device.ads.DTBAdSize

internal class BannerAd(
    private val provider: AmazonBannerProvider
) : AmazonBidder(AdFormat.BANNER, provider) {

    override val config: AmazonBannerProvider
        get() = provider

    /**
     * Tablets request a 728x90 size and other devices request 320x50. The slot UUID comes from the
     * provider.
     */
    override fun getDtbAdSize(): DTBAdSize
        = DTBAdSize(
            if (provider.isTablet) 728 else 320,
            if (provider.isTablet) 90 else 50,
            provider.getSlotUuid()
        )
}
