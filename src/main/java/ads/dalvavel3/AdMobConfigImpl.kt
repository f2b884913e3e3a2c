/*
 * Holds AdMob configs for the banner, interstitial and rewarded formats, and answers whether AdMob
 * can serve a given format at a given bid stage.
 */
package ads.dalvavel3

import app.dalvavel.AdMobDalvaVelConfig
import ads.session.AdFormat2
import ads.session.BidStage
import com.lorrafen.ads.AdNetwork

internal data class AdMobConfigImpl(
    private val isEnabled: Boolean,
    override val dalvaVelBannerConfig: AdMobDalvaVelConfig,
    override val dalvaVelInterstitialConfig: AdMobDalvaVelConfig,
    override val dalvaVelRewardedConfig: AdMobDalvaVelConfig
) : DalvaVelConfigs {

    override val adNetwork: AdNetwork
        get() = AdNetwork.ADMOB

    override fun canServe(adType: AdFormat2, adProvider: BidStage): Boolean {
        // Any stage other than DALVAVEL is refused, whatever the per-format flags say.
        if (adProvider != BidStage.DALVAVEL) {
            return false
        }

        // This when is an expression with no else, so it must cover every AdFormat2 value; adding
        // a format breaks compilation here until it is mapped.
        return when (adType) {
            AdFormat2.BANNER -> dalvaVelBannerConfig.isEnabled
            AdFormat2.INTERSTITIAL -> dalvaVelInterstitialConfig.isEnabled
            AdFormat2.REWARDED -> dalvaVelRewardedConfig.isEnabled
        }
    }

}
