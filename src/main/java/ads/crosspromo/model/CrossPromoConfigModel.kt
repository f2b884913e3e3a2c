package ads.crosspromo.model

/**
 * Cross-promo config: the interstitial ("main") and rewarded placements, and after how many
 * failed cachings a campaign is reported and skipped.
 */
data class CrossPromoConfigModel(
    val interstitial: CrossPromoTypeConfig,
    val rewarded: CrossPromoTypeConfig,
    val cacheErrorAnalyticsThreshold: Int,
    val cacheErrorSkipThreshold: Int,
)
