/*
 * Value holder for the network's six unit configs. Through canServe it also reports whether the
 * unit for a given format and bidding stage is enabled. adNetwork is fixed to BIDMACHINE.
 */
package bidmachine.config

import ads.session.AdFormat
import ads.session.BidStage
import app.ads.dalvavel2.DalvaVelConfig as PostBidUnitConfig
import bidmachine.unit.PreBidUnitConfig
import com.lorrafen.ads.AdNetwork

internal data class BidMachineConfigImpl(
    override val isEnabled: Boolean,
    override val preBidBannerConfig: PreBidUnitConfig,
    override val preBidInterstitialConfig: PreBidUnitConfig,
    override val preBidRewardedConfig: PreBidUnitConfig,
    override val dalvaVelBannerConfig: PostBidUnitConfig,
    override val dalvaVelInterstitialConfig: PostBidUnitConfig,
    override val dalvaVelRewardedConfig: PostBidUnitConfig
) : BidMachineConfig {

    override val adNetwork: AdNetwork
        get() = AdNetwork.BIDMACHINE

    /**
     * Selects the unit by stage and then by format, and returns that unit's own flag; the
     * top-level isEnabled is not read here. For example, canServe(REWARDED, DALVAVEL) returns
     * dalvaVelRewardedConfig.isEnabled, and any stage other than PREBID or DALVAVEL returns false.
     */
    override fun canServe(adType: AdFormat, adProvider: BidStage): Boolean {
        return when (adProvider) {
            BidStage.PREBID -> {
                // This when has no else branch, so it compiles only while these three cases cover
                // AdFormat; adding a format forces new branches here and in the DALVAVEL block.
                when (adType) {
                    AdFormat.BANNER -> preBidBannerConfig.isEnabled
                    AdFormat.INTERSTITIAL -> preBidInterstitialConfig.isEnabled
                    AdFormat.REWARDED -> preBidRewardedConfig.isEnabled
                }
            }

            BidStage.DALVAVEL -> {
                when (adType) {
                    AdFormat.BANNER -> dalvaVelBannerConfig.isEnabled
                    AdFormat.INTERSTITIAL -> dalvaVelInterstitialConfig.isEnabled
                    AdFormat.REWARDED -> dalvaVelRewardedConfig.isEnabled
                }
            }

            else -> false
        }
    }
}
