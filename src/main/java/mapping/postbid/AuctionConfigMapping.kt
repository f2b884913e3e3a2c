package mapping.postbid

import ads.session.AdFormat2
import app.auction3.AdNetworkAuctionConfigImpl
import app.auction3.AuctionConfig
import quanofen.config.AdUnitConfig

/**
 * Auction step and priority of a network's post-bid unit for one format; missing values give 0.
 */
internal fun mapAuctionConfig(dto: AdUnitConfig?, adType: AdFormat2): AuctionConfig = when (adType) {
    AdFormat2.BANNER -> AdNetworkAuctionConfigImpl(dto?.bannerStep ?: 0.0, dto?.bannerPriority ?: 0)
    AdFormat2.INTERSTITIAL -> AdNetworkAuctionConfigImpl(dto?.interStep ?: 0.0, dto?.interPriority ?: 0)
    AdFormat2.REWARDED -> AdNetworkAuctionConfigImpl(dto?.rewardedStep ?: 0.0, dto?.rewardedPriority ?: 0)
}
