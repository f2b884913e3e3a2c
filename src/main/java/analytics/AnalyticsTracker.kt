/*
 * Only now needs implementing; every other clock method defaults to it, so they all return the
 * same reading.
 */
package analytics

/**
 * The clock the ads and analytics code reads: milliseconds since the epoch.
 */
interface AnalyticsTracker {

    fun now(): Long

    fun currentTime(): Long = now()

    fun currentTimeMillis(): Long = now()

    fun nowMillis(): Long = now()

    fun getTimestamp(): Long = now()

    fun getTimeMs(): Long = now()
}
