/*
 * Groups the BidMachine mappers for the three formats. Pre-bid mappers only ask AdRules whether
 * BidMachine is enabled at the pre-bid stage. Post-bid mappers ask the same at the post-bid stage
 * and also build the auction step and priority from the BidMachine post-bid section through
 * mapAuctionConfig. Unlike the other networks' mappers, neither kind checks that any id or unit is
 * set.
 */
package mapping.bidding

import ads.rules.AdRules
import ads.session.AdFormat2
import ads.session.BidStage
import app.ads.dalvavel2.BidMachineDalvaVelConfig
import app.ads.dalvavel2.DalvaVelConfig
import com.lorrafen.ads.AdNetwork
import mapping.postbid.mapAuctionConfig
import quanofen.config.AdsConfigDto

/**
 * BidMachine pre-bid under MoPub and BidMachine post-bid, one mapper per format.
 */
class BidMachineConfigMapper(
    val moPubBannerMapper: BidMachinePreBidMapper = BidMachinePreBidMapper(AdFormat2.BANNER),
    val moPubInterstitialMapper: BidMachinePreBidMapper = BidMachinePreBidMapper(AdFormat2.INTERSTITIAL),
    val moPubRewardedMapper: BidMachinePreBidMapper = BidMachinePreBidMapper(AdFormat2.REWARDED),
    val bannerMapper: BidMachinePostBidMapper = BidMachinePostBidMapper(AdFormat2.BANNER),
    val interstitialMapper: BidMachinePostBidMapper = BidMachinePostBidMapper(AdFormat2.INTERSTITIAL),
    val rewardedMapper: BidMachinePostBidMapper = BidMachinePostBidMapper(AdFormat2.REWARDED)
)

class BidMachinePreBidMapper(private val adType: AdFormat2) {

    fun isEnabled(config: AdsConfigDto?): Boolean =
        AdRules.isNetworkEnabled(config, adType, BidStage.PREBID, AdNetwork.BIDMACHINE)
}

class BidMachinePostBidMapper(private val adType: AdFormat2) {

    /**
     * The enabled flag and the auction values are independent. Step and priority are built even
     * when BidMachine is off, and a missing section gives 0.0 and 0.
     */
    internal fun mapConfig(config: AdsConfigDto?): DalvaVelConfig = BidMachineDalvaVelConfig(
        AdRules.isNetworkEnabled(config, adType, BidStage.DALVAVEL, AdNetwork.BIDMACHINE),
        mapAuctionConfig(config?.networks?.bidMachineConfig?.dalvaVelConfig, adType)
    )
}
