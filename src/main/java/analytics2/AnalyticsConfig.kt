package analytics2

/**
 * Exposes four seven-day averages: time in seconds, clicks, and two impression counts.
 */
interface AnalyticsConfig {

    val averageTimeSeconds7d: Long
    val averageClickCount7d: Int
    val averageInterImpressionCount7d: Int
    val averageBannerImpressionCount7d: Int
}
