/*
 * Writes one debug summary per ads config, showing whether interstitials, pre-bid, the mediator
 * and DalvaVel are on, and which network the mediator uses.
 */
package interstitial

import adconfig.AdsConfig
import adconfig.ConfigStatusFormatter
import app.interstitial2.InterstitialModule

/**
 * Logs a summary of which interstitial bidding stages and networks each ads config enables.
 */
internal class InterstitialStatusChecker : ConfigStatusFormatter() {

    override fun applyConfig(config: AdsConfig) {
        // The text is built inside a lambda handed to the logger, and trimIndent strips the shared
        // leading spaces of the raw string.
        InterstitialModule.d {
            """Interstitial:
            enabled: ${config.interstitialConfig.isEnabled.toStatus()}
            preBid: ${config.interstitialConfig.rewardConfig.isEnabled.toStatus()}
            mediator: ${config.interstitialConfig.interstitialSettings.isEnabled.toStatus()}
            mediatorNetwork: ${config.interstitialConfig.interstitialSettings.adNetwork.value}
            dalvaVel: ${config.interstitialConfig.bannerSettings.isEnabled.toStatus()}"""
                .trimIndent()
        }
    }
}
