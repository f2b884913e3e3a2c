/*
 * Turns the served ads config into Amazon slot settings, one mapper per slot, each made from a
 * format and a lambda that picks that slot's uuid out of the Amazon pre-bid or MAX section. Every
 * mapper treats a missing uuid as empty, and it enables the slot only when the uuid is non-empty
 * and AdRules names Amazon for the format at the pre-bid stage. The static interstitial mapper
 * shares INTERSTITIAL with the regular one, so both follow the same network rule. MAX slots also
 * carry a preload flag.
 */
package mapping.amazon

import ads.config.AmazonMaxConfig
import ads.config.AmazonMaxConfigImpl
import ads.config.AmazonPreBidConfig
import ads.config.AmazonPreBidConfigImpl
import ads.rules.AdRules
import ads.session.AdFormat2
import ads.session.BidStage
import com.lorrafen.ads.AdNetwork
import quanofen.config.AdsConfigDto
import quanofen.config.NetworksConfigDto.AmazonConfigDto.AmazonMaxConfigDto
import quanofen.config.NetworksConfigDto.AmazonConfigDto.AmazonPreBidConfigDto

/**
 * Amazon pre-bid slots (the extra one is the static interstitial) and the slots used under MAX.
 */
class AmazonConfigMapper(
    val bannerMapper: AmazonSlotMapper = AmazonSlotMapper(AdFormat2.BANNER) { it?.bannerSlotUuid },
    val interstitialMapper: AmazonSlotMapper = AmazonSlotMapper(AdFormat2.INTERSTITIAL) { it?.interstitialSlotUuid },
    val extraMapper: AmazonSlotMapper = AmazonSlotMapper(AdFormat2.INTERSTITIAL) { it?.interstitialStaticSlotUuid },
    val rewardedMapper: AmazonSlotMapper = AmazonSlotMapper(AdFormat2.REWARDED) { it?.rewardedSlotUuid },
    val maxBannerMapper: AmazonMaxSlotMapper = AmazonMaxSlotMapper(AdFormat2.BANNER) { it?.bannerSlotUuid },
    val maxInterstitialMapper: AmazonMaxSlotMapper = AmazonMaxSlotMapper(AdFormat2.INTERSTITIAL) { it?.interstitialSlotUuid }
)

/**
 * A slot is enabled when its uuid is set and the format's pre-bid list names Amazon.
 */
class AmazonSlotMapper(
    private val adType: AdFormat2,
    private val slotUuid: (AmazonPreBidConfigDto?) -> String?
) {

    fun mapSlotConfig(config: AdsConfigDto?): AmazonPreBidConfig {
        // Any missing link from config to preBidConfig hands the lambda null. The default lambdas
        // then give null, and orEmpty turns that into "", which disables the slot.
        val uuid = slotUuid(config?.networks?.amazonConfig?.preBidConfig).orEmpty()
        // The uuid test comes first, so an empty uuid never reaches AdRules. A set uuid with
        // Amazon absent from the format's pre-bid list still yields (false, uuid).
        return AmazonPreBidConfigImpl(
            uuid.isNotEmpty() && AdRules.isNetworkEnabled(config, adType, BidStage.PREBID, AdNetwork.AMAZON),
            uuid
        )
    }
}

/**
 * As [AmazonSlotMapper], for the slots under MAX; preload is off unless the DTO sets it to 1.
 */
class AmazonMaxSlotMapper(
    private val adType: AdFormat2,
    private val slotUuid: (AmazonMaxConfigDto?) -> String?
) {

    /**
     * The MAX slots are also checked at BidStage.PREBID, with the same uuid-first rule as the
     * pre-bid slots.
     */
    fun mapMaxSlotConfig(config: AdsConfigDto?): AmazonMaxConfig {
        val dto = config?.networks?.amazonConfig?.maxConfig
        val uuid = slotUuid(dto).orEmpty()
        // A missing maxConfig leaves preload null, which falls back to false.
        return AmazonMaxConfigImpl(
            uuid.isNotEmpty() && AdRules.isNetworkEnabled(config, adType, BidStage.PREBID, AdNetwork.AMAZON),
            AdRules.integerToBooleanOrDefault(dto?.preload, false),
            uuid
        )
    }
}
