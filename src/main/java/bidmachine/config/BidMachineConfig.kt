/*
 * Describes this network's unit settings. Each of the banner, interstitial and rewarded formats
 * has a pre-bid unit and a DalvaVel unit, typed by two different config classes, and there is one
 * overall enabled flag.
 */
package bidmachine.config

import app.auction3.Config
import app.ads.dalvavel2.DalvaVelConfig as PostBidUnitConfig
import bidmachine.unit.PreBidUnitConfig

internal interface BidMachineConfig : Config {

    val preBidBannerConfig: PreBidUnitConfig
    val dalvaVelBannerConfig: PostBidUnitConfig
    val dalvaVelInterstitialConfig: PostBidUnitConfig
    val preBidRewardedConfig: PreBidUnitConfig
    val preBidInterstitialConfig: PreBidUnitConfig
    val dalvaVelRewardedConfig: PostBidUnitConfig

    val isEnabled: Boolean
}
