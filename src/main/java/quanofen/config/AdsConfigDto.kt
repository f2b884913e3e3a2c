package quanofen.config

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a payload missing any key still builds; flags
 * are Ints, not Booleans.
 */
data class AdsConfigDto(
    @field:SerializedName("enabled") val isEnabled: Int? = null,
    @field:SerializedName("banner") val bannerConfig: BannerConfigDto? = null,
    @field:SerializedName("interstitial") val interstitialConfig: InterstitialConfig? = null,
    @field:SerializedName("rewarded") val rewardedConfig: RewardedConfig? = null,
    @field:SerializedName("networks") val networksConfig: NetworksConfigDto? = null,
    @field:SerializedName("safety") val safetyConfig: SafetyConfigDto? = null,
    @field:SerializedName("analytics_events") val analyticsConfig: AnalyticsConfigDto? = null,
)
