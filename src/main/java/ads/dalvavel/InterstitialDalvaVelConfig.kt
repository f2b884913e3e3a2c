/*
 * Gives resolve the interstitial bounds: timeout 150 to 10000 ms, price and floor 0.0 to 1.0, from
 * the interstitial dalvaVelConfig section.
 */
package ads.dalvavel

import ads.session.AdFormat
import quanofen.config.AdsConfigDto

class InterstitialDalvaVelConfig constructor() :
    DalvaVelConfig(
        adType = AdFormat.INTERSTITIAL,
        minDelayMs = 150L,
        timeoutMs = 10000L,
        minCoefficient = 0.0,
        maxCoefficient = 1.0,
        minFloor = 0.0,
        maxFloor = 1.0
    ) {

    override fun getConfig(config: AdsConfigDto?) = config?.interstitial?.dalvaVelConfig
}
