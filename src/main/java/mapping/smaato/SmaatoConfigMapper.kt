/*
 * Groups the two Smaato banner checks. The ad-space mapper enables a single ad space at the
 * pre-bid stage. The line-items mapper rescales priced ad spaces and enables them at the post-bid
 * stage. Both take the ids or maps from the caller rather than reading them from the DTO.
 */
package mapping.smaato

import ads.rules.AdRules
import ads.session.AdFormat2
import ads.session.BidStage
import app.auction3.AuctionConfig
import com.lorrafen.ads.AdNetwork
import mapping.postbid.mapAuctionConfig
import quanofen.config.AdsConfigDto
import quanofen.config.NetworksConfigDto.SmaatoConfigDto
import java.util.NavigableMap
import java.util.TreeMap

/**
 * Smaato banner ad space (dalvaVelMapper) and banner ad spaces by price (biddingMapper).
 */
class SmaatoConfigMapper(
    val dalvaVelMapper: SmaatoAdSpaceMapper = SmaatoAdSpaceMapper(),
    val biddingMapper: SmaatoLineItemsMapper = SmaatoLineItemsMapper()
)

class SmaatoAdSpaceMapper {

    fun isEnabled(config: AdsConfigDto?, adSpaceId: String): Boolean =
        adSpaceId.isNotEmpty() && AdRules.isNetworkEnabled(config, AdFormat2.BANNER, BidStage.PREBID, AdNetwork.SMAATO)
}

/**
 * For example, a served entry 1500.0 to some id becomes 1.5 to that id. A null map gives an empty
 * TreeMap, so the result is always sorted by price.
 */
class SmaatoLineItemsMapper {

    /**
     * Prices come in thousandths and are divided by 1000.
     */
    fun mapLineItems(lineItems: NavigableMap<Double, String>?): NavigableMap<Double, String> =
        lineItems.orEmpty().entries.associateTo(TreeMap()) { (price, adSpaceId) -> price / 1000 to adSpaceId }

    /**
     * Expects the map after mapLineItems. An empty map is off without consulting AdRules.
     */
    fun isEnabled(config: AdsConfigDto?, lineItems: Map<Double, String>): Boolean =
        lineItems.isNotEmpty() && AdRules.isNetworkEnabled(config, AdFormat2.BANNER, BidStage.DALVAVEL, AdNetwork.SMAATO)

    /**
     * Step and priority come from the Smaato post-bid DTO for the given format, and a null DTO
     * gives 0.0 and 0.
     */
    fun mapBidConfig(config: AdsConfigDto?, dto: SmaatoConfigDto.DalvaVelConfigDto?, adType: AdFormat2): AuctionConfig =
        mapAuctionConfig(dto, adType)
}
