/*
 * Extends Config with the enabled flag, app identifier and per-format pre-bid settings that a
 * provider config must supply.
 */
package app.ads.config2

import app.auction3.Config
import app.config.facebook.PreBidConfig

interface ProviderConfig : Config {
    val isEnabled: Boolean
    val appId: String

    val preBidBannerConfig: PreBidConfig
    val preBidInterstitialConfig: PreBidConfig
    val preBidRewardedConfig: PreBidConfig
}
