package timeutils

import java.util.concurrent.TimeUnit

/**
 * Whole seconds from this time to [end], both in milliseconds.
 */
internal fun Long.toIntervalSeconds(end: Long): Long = TimeUnit.MILLISECONDS.toSeconds(end - this)
