/*
 * Helpers shared by the post-bid mappers. mapPostBid copies a network's unit map into a TreeMap
 * and sets enabled only when the copy is non-empty and AdRules names the network at the post-bid
 * stage. It then calls the caller's builder with the step and priority from mapAuctionConfig. Each
 * network mapper supplies its own map and its own constructor.
 */
package mapping.postbid

import ads.rules.AdRules
import ads.session.AdFormat2
import ads.session.BidStage
import app.auction3.AdNetworkAuctionConfigImpl
import app.auction3.AuctionConfig
import com.lorrafen.ads.AdNetwork
import quanofen.config.AdUnitConfig
import quanofen.config.AdsConfigDto
import java.util.TreeMap

/**
 * Auction step and priority of a network's post-bid unit for one format; missing values give 0.
 */
internal fun mapAuctionConfig(dto: AdUnitConfig?, adType: AdFormat2): AuctionConfig = when (adType) {
    // Each format reads its own pair of fields. For example, a DTO with interStep 0.5 and no
    // interPriority gives step 0.5 and priority 0 for INTERSTITIAL.
    AdFormat2.BANNER -> AdNetworkAuctionConfigImpl(dto?.bannerStep ?: 0.0, dto?.bannerPriority ?: 0)
    AdFormat2.INTERSTITIAL -> AdNetworkAuctionConfigImpl(dto?.interStep ?: 0.0, dto?.interPriority ?: 0)
    AdFormat2.REWARDED -> AdNetworkAuctionConfigImpl(dto?.rewardedStep ?: 0.0, dto?.rewardedPriority ?: 0)
}

/**
 * A network's post-bid units for one format, built by [build]: enabled when the format's post-bid
 * list names the network and at least one unit is set.
 */
internal fun <T> mapPostBid(
    config: AdsConfigDto?,
    adType: AdFormat2,
    network: AdNetwork,
    dto: AdUnitConfig?,
    units: Map<Double, String>?,
    build: (Boolean, TreeMap<Double, String>, AuctionConfig) -> T
): T {
    // The copy sorts the units by ascending Double key whatever map type came in, and a null map
    // becomes an empty one.
    val unitMap = TreeMap(units.orEmpty())
    // Emptiness is tested first, so AdRules is consulted only when at least one unit is set.
    val enabled = unitMap.isNotEmpty() && AdRules.isNetworkEnabled(config, adType, BidStage.DALVAVEL, network)
    return build(enabled, unitMap, mapAuctionConfig(dto, adType))
}
