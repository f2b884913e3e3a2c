/*
 * Groups analytics dependencies with a mutable session start time in elapsed-realtime
 * milliseconds, 0 until set.
 */
package analytics6

import analytics.Analytics
import latinfo.LatInfoProvider

internal class AdSessionState(
    val latInfoProvider: LatInfoProvider,
    val analytics: Analytics = Analytics,
    val clock: LatInfoProvider,
) {
    var sessionStartMillis: Long = 0
}
