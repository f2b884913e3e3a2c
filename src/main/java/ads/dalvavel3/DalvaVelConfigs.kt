package ads.dalvavel3

import app.auction3.Config
import app.dalvavel.AdMobDalvaVelConfig

/**
 * Groups the per-format AdMob post-bid configs for banner, interstitial and rewarded ads.
 */
interface DalvaVelConfigs : Config {

    /**
     * Post Bid banner config.
     */
    val dalvaVelBannerConfig: AdMobDalvaVelConfig

    /**
     * Post Bid interstitial config.
     */
    val dalvaVelInterstitialConfig: AdMobDalvaVelConfig

    /**
     * Post Bid rewarded config.
     */
    val dalvaVelRewardedConfig: AdMobDalvaVelConfig

}
