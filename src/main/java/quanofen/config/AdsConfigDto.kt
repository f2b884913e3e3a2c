package quanofen.config

import tf.c_2

/**
 * Every field is nullable with a null default, so a payload missing any key still builds; flags
 * are Ints, not Booleans.
 */
data class AdsConfigDto(
    @field:c_2("enabled") val isEnabled: Int? = null,
    @field:c_2("banner") val bannerConfig: BannerConfigDto? = null,
    @field:c_2("interstitial") val interstitialConfig: InterstitialConfig? = null,
    @field:c_2("rewarded") val rewardedConfig: RewardedConfig? = null,
    @field:c_2("networks") val networksConfig: NetworksConfigDto? = null,
    @field:c_2("safety") val safetyConfig: SafetyConfigDto? = null,
    @field:c_2("analytics_events") val analyticsConfig: AnalyticsConfigDto? = null,
)
