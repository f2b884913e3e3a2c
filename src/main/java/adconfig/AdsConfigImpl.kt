/*
 * Holds one immutable snapshot of the ads settings: the master enabled flag, the mediation
 * network, and one config object for each network SDK, ad format, analytics and safety.
 */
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
 * As a data class, equality compares all seventeen properties, each through its own equals. The
 * repository relies on this to skip pushing a config equal to the one it already holds. copy() can
 * derive a variant with a single field changed.
 */
internal data class AdsConfigImpl(
    override val isEnabled: Boolean,
    override val mediatorNetwork: AdNetwork,
    override val moPubConfig: MoPubConfig,
    override val maxConfig: MaxConfig,
    override val ironSourceConfig: IronSourceConfig,
    override val adMobConfig: DalvaVelConfigs,
    override val amazonConfig: SelviRen,
    override val bidMachineConfig: BidMachineConfig,
    override val facebookConfig: FacebookConfig,
    override val smaatoConfig: AppConfig,
    override val miterixConfig: MiterixConfig,
    override val unityConfig: UnityConfig,
    override val bannerConfig: BannerConfig,
    override val interstitialConfig: InterstitialConfig,
    override val rewardedConfig: RewardedConfig,
    override val safetyConfig: SafetyConfig,
    override val analyticsConfig: AnalyticsConfig
) : AdsConfig
