package banner

import ads.amazon.AmazonBidder
import ads.session.AdFormat
import app.bidding5.AdapterConfig
import com.amazon.device.ads.DTBAdSize

internal class BannerAd(
    override val provider: AmazonBannerProvider
) : AmazonBidder(AdFormat.BANNER, provider) {

    override val adapterConfig: AdapterConfig
        get() = provider

    /**
     * Tablets get a 728x90 leaderboard size, other devices a 320x50 banner, both using the
     * provider's slot UUID.
     */
    override val adSize: DTBAdSize
        get() = DTBAdSize(
            if (provider.isTablet) 728 else 320,
            if (provider.isTablet) 90 else 50,
            provider.slotUuid
        )
}
