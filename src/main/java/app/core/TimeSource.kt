package app.core

/** Provides foreground/background session durations in seconds. */
interface TimeSource {
    /**
     * Both methods return -1 when no start time is recorded.
     */
    fun foregroundSeconds(): Long
    fun backgroundSeconds(): Long
}
