/*
 * One shared read-only list of two delays: 10, then 30 seconds.
 */
package retry

/**
 * Retry delays in seconds when the config gives none or an invalid one.
 */
object RetryDefaults {
    val DEFAULT_RETRY_STRATEGY: List<Long> = listOf(10L, 30L)
}
