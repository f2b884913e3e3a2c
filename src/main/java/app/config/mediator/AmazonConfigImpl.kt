/*
 * Holds Amazon settings: an app key, slot prices, pre-bid and max configs per ad format, and a
 * mediator network. canServe answers per ad format and bid stage by consulting only the pre-bid
 * configs. The max configs and the overall enabled flag play no part in that answer.
 */
package app.config.mediator

import ads.config.AmazonMaxConfig
import ads.config.AmazonPreBidConfig
import ads.session.AdFormat2
import ads.session.BidStage
import com.lorrafen.ads.AdNetwork

/**
 * Data class for [SelviRen] interface.
 */
internal data class AmazonConfigImpl(
    private val enabled: Boolean,
    override val appKey: String,
    override val slotPrices: Map<String, Float>,
    override val preBidBannerConfig: AmazonPreBidConfig,
    override val preBidInterstitialConfig: AmazonPreBidConfig,
    override val preBidStaticInterstitialConfig: AmazonPreBidConfig,
    override val preBidRewardedConfig: AmazonPreBidConfig,
    override val mediatorNetwork: AdNetwork,
    override val maxBannerConfig: AmazonMaxConfig,
    override val maxInterstitialConfig: AmazonMaxConfig,
) : SelviRen {

    /**
     * Always AMAZON, independent of mediatorNetwork, which is a separate constructor value.
     */
    override val adNetwork: AdNetwork
        get() = AdNetwork.AMAZON

    override val isEnabled: Boolean
        get() = enabled

    override fun canServe(
        adType: AdFormat2,
        adProvider: BidStage
    ) = when (adProvider) {
        // Any stage other than PREBID yields false, whatever the configs hold.
        BidStage.PREBID -> when (adType) {
            AdFormat2.BANNER -> preBidBannerConfig.isEnabled
            // An interstitial can be served when either the regular or the static interstitial
            // pre-bid config is enabled, e.g. regular off and static on gives true.
            AdFormat2.INTERSTITIAL -> preBidInterstitialConfig.isEnabled || preBidStaticInterstitialConfig.isEnabled
            AdFormat2.REWARDED -> preBidRewardedConfig.isEnabled
        }
        else -> false
    }

    override fun toString(): String =
        "AmazonConfigImpl(isEnabled=$enabled, appKey=$appKey, slotPrices=$slotPrices, preBidBannerConfig=$preBidBannerConfig, preBidInterstitialConfig=$preBidInterstitialConfig, preBidStaticInterstitialConfig=$preBidStaticInterstitialConfig, preBidRewardedConfig=$preBidRewardedConfig, mediatorNetwork=$mediatorNetwork, maxBannerConfig=$maxBannerConfig, maxInterstitialConfig=$maxInterstitialConfig)"
}
