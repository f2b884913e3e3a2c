package quanofen.config

import com.google.gson.annotations.SerializedName

/**
 * Field names and JSON keys are paired as declared: averageInterImpression7d reads
 * "ad_fire_avg_impression_7d".
 */
data class AnalyticsConfigDto(
    @field:SerializedName("ad_fire_avg_time_7d") val averageTime7d: Long? = null,
    @field:SerializedName("ad_fire_avg_click_7d") val averageClick7d: Int? = null,
    @field:SerializedName("ad_fire_avg_impression_7d") val averageInterImpression7d: Int? = null,
    @field:SerializedName("ad_fire_avg_banner_impression_7d") val averageBannerImpression7d: Int? = null,
)
