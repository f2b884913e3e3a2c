/*
 * Read-only start and end timestamps of a time window.
 */
package ads.session

/**
 * Time window
 */
internal interface TimeWindow {
    val start: Long
    val end: Long
}
