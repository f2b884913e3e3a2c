/*
 * Logs a multi-line summary of the rewarded ad settings when a config is applied. It reads the
 * rewarded config's own flags, each network's rewarded pre-bid flag, and the formatted dalvaVel
 * rewarded configs for AdMob, BidMachine and Unity.
 */
package rewarded3

import adconfig.AdsConfig
import adconfig.ConfigStatusFormatter
import app.module.rewarded.EasyRewardedModule

internal class RewardedStatusChecker : ConfigStatusFormatter() {

    override fun applyConfig(config: AdsConfig) {
        // The mediator lines read interstitialSettings and the dalvaVel line reads bannerSettings,
        // which RewardedConfigImpl maps to selviRen and dalvaVelConfig; trimIndent strips the
        // shared indentation.
        EasyRewardedModule.d {
            """Rewarded:
            enabled: ${config.rewardedConfig.isEnabled}
            preBid: ${config.rewardedConfig.rewardConfig.isEnabled}
            amazon: ${config.amazonConfig.preBidRewardedConfig.isEnabled}
            bidMachine: ${config.bidMachineConfig.preBidRewardedConfig.isEnabled}
            facebook: ${config.facebookConfig.preBidRewardedConfig.isEnabled}
            mediator: ${config.rewardedConfig.interstitialSettings.isEnabled}
            mediatorNetwork: ${config.rewardedConfig.interstitialSettings.adNetwork.value}
            dalvaVel: ${config.rewardedConfig.bannerSettings.isEnabled}
            adMobTyp: ${formatted(config.adMobConfig.dalvaVelRewardedConfig)}
            bidMachineTyp: ${formatted(config.bidMachineConfig.dalvaVelRewardedConfig)}
            unityTyp: ${formatted(config.unityConfig.dalvaVelRewardedConfig)}"""
                .trimIndent()
        }
    }
}
