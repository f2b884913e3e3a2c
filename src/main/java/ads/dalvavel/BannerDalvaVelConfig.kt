/*
 * Supplies banner bounds to DalvaVelConfig.resolve: timeout 150 to 3000 ms, price and floor 0.0 to
 * 0.1, read from the banner section.
 */
package ads.dalvavel

import ads.session.AdFormat
import quanofen.config.AdsConfigDto

class BannerDalvaVelConfig constructor():
    DalvaVelConfig(
        adType = AdFormat.BANNER,
        minDelayMs = 150L,
        timeoutMs = 3000L,
        minCoefficient = 0.0,
        maxCoefficient = 0.1,
        minFloor = 0.0,
        maxFloor = 0.1
    ) {

    override fun getConfig(config: AdsConfigDto?) = config?.banner?.dalvaVel
}
