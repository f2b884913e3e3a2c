/*
 * Feeds an AdsConfig into the inherited ConfigStatusFormatter. applyConfig reads the enabled flags
 * of the banner, pre-bid, SelviRen and DalvaVel settings across the banner section and several
 * network sections. It then hands four network unit configs to describe(). Those four are of mixed
 * kinds: one network contributes its pre-bid config and the other three contribute their DalvaVel
 * banner configs.
 */
package banner.config

import adconfig.AdsConfig
import adconfig.ConfigStatusFormatter

internal class BannerConfigChecker : ConfigStatusFormatter() {

    override fun applyConfig(config: AdsConfig) {
        // Reads every banner-related setting; only the per-network unit configs are passed to describe()
        config.bannerConfig.isEnabled
        config.bannerConfig.preBidConfig.isEnabled
        config.amazonConfig.preBidBannerConfig.isEnabled
        config.bidMachineConfig.preBidBannerConfig.isEnabled
        config.smaatoConfig.getDalvaVelConfig().isEnabled
        config.facebookConfig.preBidBannerConfig.isEnabled
        config.bannerConfig.selviRen.isEnabled
        config.bannerConfig.selviRen.adNetwork.value
        config.bannerConfig.dalvaVelConfig.isEnabled
        describe(config.adMobConfig.dalvaVelBannerConfig)
        describe(config.bidMachineConfig.dalvaVelBannerConfig)
        describe(config.smaatoConfig.getPreBidConfig())
        describe(config.miterixConfig.getDalvaVelBannerConfig())
    }
}
