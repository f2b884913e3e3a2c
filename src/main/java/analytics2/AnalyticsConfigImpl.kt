package analytics2

/**
 * A data class holding the four averages, which gives value equality, copy and toString.
 */
internal data class AnalyticsConfigImpl(
    override val averageTimeSeconds7d: Long,
    override val averageClickCount7d: Int,
    override val averageInterImpressionCount7d: Int,
    override val averageBannerImpressionCount7d: Int
) : AnalyticsConfig
