/*
 * Holds Smaato's two banner configs and tells the auction which stage and format it can serve.
 * canServe allows only banners, and each stage is gated by one config's isEnabled flag.
 * Interstitial, rewarded and any other stage give false.
 */
package app.smaato3

import ads.dalvavel2.DalvaVelConfig
import ads.session.AdFormat2
import ads.session.BidStage
import app.smaato2.SmaatoPreBidConfig
import com.lorrafen.ads.AdNetwork

/**
 * Smaato ad unit config.
 * @param dalvaVelBannerConfig Post-bid ad units for banners.
 * @param preBidBannerConfig Pre-bid ad units for banners.
 */
data class SmaatoConfigImpl(
    val dalvaVelBannerConfig: DalvaVelConfig,
    val preBidBannerConfig: SmaatoPreBidConfig
) : AppConfig {

    override val adNetwork: AdNetwork
        get() = AdNetwork.SMAATO

    override fun canServe(adType: AdFormat2, adProvider: BidStage): Boolean {
        return when (adProvider) {
            BidStage.PREBID -> when (adType) {
                // For PREBID this reads getDalvaVelConfig, which returns preBidBannerConfig, the
                // SmaatoPreBidConfig.
                AdFormat2.BANNER -> getDalvaVelConfig().isEnabled
                AdFormat2.INTERSTITIAL,
                AdFormat2.REWARDED -> false
            }
            BidStage.DALVAVEL -> when (adType) {
                // For DALVAVEL this reads getPreBidConfig, which returns dalvaVelBannerConfig.
                AdFormat2.BANNER -> getPreBidConfig().isEnabled
                AdFormat2.INTERSTITIAL,
                AdFormat2.REWARDED -> false
            }
            else -> false
        }
    }

    override fun getDalvaVelConfig(): SmaatoPreBidConfig {
        return preBidBannerConfig
    }

    override fun getPreBidConfig(): DalvaVelConfig {
        return dalvaVelBannerConfig
    }
}
