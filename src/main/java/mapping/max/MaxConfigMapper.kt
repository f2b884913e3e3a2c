package mapping.max

import mapping.mediation.AdUnitMapper

/**
 * AppLovin MAX mediator ad units, one mapper per format.
 */
class MaxConfigMapper(
    val bannerMapper: AdUnitMapper = AdUnitMapper(),
    val interstitialMapper: AdUnitMapper = AdUnitMapper(),
    val rewardedMapper: AdUnitMapper = AdUnitMapper()
)
