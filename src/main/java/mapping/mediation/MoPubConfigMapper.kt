package mapping.mediation

/**
 * MoPub mediator ad units, one mapper per format.
 */
class MoPubConfigMapper(
    val bannerMapper: AdUnitMapper = AdUnitMapper(),
    val interstitialMapper: AdUnitMapper = AdUnitMapper(),
    val rewardedMapper: AdUnitMapper = AdUnitMapper()
)
