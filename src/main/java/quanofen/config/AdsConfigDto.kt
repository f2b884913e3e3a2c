/*
 * Gson-mapped top-level ads configuration with one nullable section per JSON key and a null
 * default for each. The analytics section reads the key analytics_events, and enabled is an Int
 * rather than a Boolean.
 */
package quanofen.config

import com.google.gson.annotations.SerializedName

data class AdsConfigDto(
    @field:SerializedName("enabled") val enabled: Int? = null,
    @field:SerializedName("banner") val banner: BannerConfigDto? = null,
    @field:SerializedName("interstitial") val interstitial: InterstitialConfig? = null,
    @field:SerializedName("rewarded") val rewarded: RewardedConfig? = null,
    @field:SerializedName("networks") val networks: NetworksConfigDto? = null,
    @field:SerializedName("safety") val safety: SafetyConfigDto? = null,
    @field:SerializedName("analytics_events") val analytics: AnalyticsConfigDto? = null,
)
