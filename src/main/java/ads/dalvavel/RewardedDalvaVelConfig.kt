/*
 * Rewarded bounds for resolve: timeout 150 to 15000 ms, price and floor 0.0 to 1.0, from the
 * rewarded section.
 */
package ads.dalvavel

import ads.session.AdFormat
import quanofen.config.AdsConfigDto

class RewardedDalvaVelConfig constructor() : DalvaVelConfig(
    adType = AdFormat.REWARDED,
    minDelayMs = 150L,
    timeoutMs = 15000L,
    minCoefficient = 0.0,
    maxCoefficient = 1.0,
    minFloor = 0.0,
    maxFloor = 1.0
) {

    override fun getConfig(config: AdsConfigDto?) = config?.rewarded?.dalvaVelConfig
}
