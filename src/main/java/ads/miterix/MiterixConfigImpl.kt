package ads.miterix

import ads.session.AdFormat2
import ads.session.BidStage
import com.lorrafen.ads.AdNetwork
import app.miterix.DalvaVelConfig

internal data class MiterixConfigImpl(
    private val isEnabled: Boolean,
    private val dalvaVelBannerConfig: DalvaVelConfig,
    private val dalvaVelInterstitialConfig: DalvaVelConfig
) : MiterixConfig {

    override val adNetwork: AdNetwork
        get() = AdNetwork.MITERIX

    override fun getDalvaVelBannerConfig(): DalvaVelConfig = dalvaVelBannerConfig

    override fun getDalvaVelInterstitialConfig(): DalvaVelConfig = dalvaVelInterstitialConfig

    override fun isEnabled(): Boolean = isEnabled

    /**
     * Only the dalvavel stage can be enabled here, and the overall isEnabled flag is not consulted.
     */
    override fun canServe(adType: AdFormat2, adProvider: BidStage): Boolean {
        return when (adProvider) {
            BidStage.DALVAVEL -> when (adType) {
                AdFormat2.BANNER -> getDalvaVelBannerConfig().isEnabled
                AdFormat2.INTERSTITIAL -> getDalvaVelInterstitialConfig().isEnabled
                // Rewarded has no dalvavel config, so it is always off.
                AdFormat2.REWARDED -> false
            }
            else -> false
        }
    }

}
