package app.config

/**
 * ETS config parameters.
 */
interface EtsConfig {
    /**
     * Checks if ETS enabled.
     */
    val isEnabled: Boolean

    /**
     * Event validity period in days.
     */
    val eventLifetimeDays: Int

    /**
     * Batch time threshold in seconds.
     */
    val batchTimeThresholdSeconds: Long

    /**
     * Batch event count threshold.
     */
    val batchThresholdCount: Int
}
