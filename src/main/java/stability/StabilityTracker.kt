/*
 * Exposes both bounds of one period as plain millisecond values.
 */
package stability

/**
 * Start and end times of the current stability period, in milliseconds.
 */
interface StabilityTracker {
    fun getStabilityStartTime(): Long
    fun getStabilityEndTime(): Long
}
