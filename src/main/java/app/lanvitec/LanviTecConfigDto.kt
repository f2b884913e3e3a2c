/*
 * Top-level Gson model with separate placement settings for the main and rewarded slots, plus two
 * integer cache-error thresholds. Any absent key stays null.
 */
package app.lanvitec

import com.google.gson.annotations.SerializedName

data class LanviTecConfigDto(
    @SerializedName("main")
    val mainConfig: PlacementConfigDto? = null,

    @SerializedName("rewarded")
    val rewardedConfig: PlacementConfigDto? = null,

    @SerializedName("cache_error_analytics_threshold")
    val cacheErrorAnalyticsThreshold: Int? = null,

    @SerializedName("cache_error_skip_threshold")
    val cacheErrorSkipThreshold: Int? = null
)
