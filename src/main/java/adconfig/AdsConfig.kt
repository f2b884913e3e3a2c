package adconfig

import com.lorrafen.ads.AdNetwork
import analytics2.AnalyticsConfig
import ads.miterix.MiterixConfig
import ads.dalvavel3.DalvaVelConfigs
import ads.safety.SafetyConfig
import app.config.mediator.SelviRen
import app.config.mopub.MoPubConfig
import banner.config.BannerConfig
import bidmachine.config.BidMachineConfig
import app.smaato3.AppConfig
import ads.ironsource2.IronSourceConfig
import ads.mediation.max.MaxConfig
import ads.mediation.unity.UnityConfig
import interstitial.InterstitialConfig
import rewarded3.RewardedConfig
import app.ads.config2.ProviderConfig as FacebookConfig

/**
 * Aggregated ads settings, one sub-config per network or ad format; AdsConfigImpl is the only
 * implementation shown, and it is built by AdConfigMapper.
 */
internal interface AdsConfig {

    /**
     * Ads module enabled flag.
     */
    val isEnabled: Boolean

    /**
     * Mediation network.
     */
    val mediatorNetwork: AdNetwork

    /**
     * Unity ads config.
     */
    val unityConfig: UnityConfig

    /**
     * Miterix config.
     */
    val miterixConfig: MiterixConfig

    /**
     * IronSource config.
     */
    val ironSourceConfig: IronSourceConfig

    /**
     * MoPub ads config.
     */
    val moPubConfig: MoPubConfig

    /**
     * Interstitial ads config.
     */
    val interstitialConfig: InterstitialConfig

    /**
     * Max ads config.
     */
    val maxConfig: MaxConfig

    /**
     * Analytics config.
     */
    val analyticsConfig: AnalyticsConfig

    /**
     * Smaato SDK config.
     */
    val smaatoConfig: AppConfig

    /**
     * Rewarded ads config.
     */
    val rewardedConfig: RewardedConfig

    /**
     * AdMob config.
     */
    val adMobConfig: DalvaVelConfigs

    /**
     * Facebook SDK config.
     */
    val facebookConfig: FacebookConfig

    /**
     * Amazon SDK config.
     */
    val amazonConfig: SelviRen

    /**
     * BidMachine SDK config.
     */
    val bidMachineConfig: BidMachineConfig

    /**
     * Banner ads config.
     */
    val bannerConfig: BannerConfig

    /**
     * Safety config.
     */
    val safetyConfig: SafetyConfig
}
