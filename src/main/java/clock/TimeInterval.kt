/*
 * Reads the start, end and last-update times of a span, in milliseconds.
 */
package clock

/**
 * A span of time in milliseconds, with the time of its last update.
 */
interface TimeInterval {

    fun getStartTime(): Long

    fun getEndTime(): Long

    fun getLastUpdateTime(): Long
}
