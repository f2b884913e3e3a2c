/*
 * Holds the Facebook provider settings and decides whether an ad format can be served at a given
 * bid stage. Only the PREBID stage is checked, and at that stage the answer comes from the enabled
 * flag of that format's pre-bid config.
 */
package app.ads.config2

import ads.session.AdFormat2
import ads.session.BidStage
import app.config.facebook.PreBidConfig
import com.lorrafen.ads.AdNetwork

data class FacebookConfigImpl(
    override val isEnabled: Boolean,
    override val appId: String,
    override val preBidBannerConfig: PreBidConfig,
    override val preBidInterstitialConfig: PreBidConfig,
    override val preBidRewardedConfig: PreBidConfig
) : ProviderConfig {

    override val adNetwork: AdNetwork
        get() = AdNetwork.FACEBOOK

    /**
     * For example, BANNER at PREBID returns preBidBannerConfig.isEnabled, and any other stage
     * returns false for every format.
     */
    override fun canServe(adType: AdFormat2, adProvider: BidStage): Boolean {
        return when (adProvider) {
            BidStage.PREBID -> {
                when (adType) {
                    AdFormat2.BANNER -> preBidBannerConfig.isEnabled
                    AdFormat2.INTERSTITIAL -> preBidInterstitialConfig.isEnabled
                    AdFormat2.REWARDED -> preBidRewardedConfig.isEnabled
                }
            }
            else -> false
        }
    }
}
