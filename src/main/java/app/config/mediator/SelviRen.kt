/*
 * Declares the Amazon settings a Config must also carry: an enable flag, an app key, per-slot
 * prices, pre-bid configs for banner, interstitial, static interstitial and rewarded, and max
 * configs for banner and interstitial.
 */
package app.config.mediator

import ads.config.AmazonMaxConfig
import ads.config.AmazonPreBidConfig
import app.auction3.Config
import com.lorrafen.ads.AdNetwork

/**
 * Configuration for Amazon.
 */
interface SelviRen : Config {

    val mediatorNetwork: AdNetwork
    val isEnabled: Boolean
    val appKey: String
    val slotPrices: Map<String, Float>
    val preBidBannerConfig: AmazonPreBidConfig
    val preBidInterstitialConfig: AmazonPreBidConfig
    val preBidStaticInterstitialConfig: AmazonPreBidConfig
    val preBidRewardedConfig: AmazonPreBidConfig
    val maxBannerConfig: AmazonMaxConfig
    val maxInterstitialConfig: AmazonMaxConfig
}
