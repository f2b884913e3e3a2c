/*
 * Three fixed retry delays, each longer than the one before.
 */
package app.retry

/**
 * Build settings of the config requests.
 */
internal object BuildConfig {
    val retryDelays = longArrayOf(1000L, 5000L, 15000L)
}
