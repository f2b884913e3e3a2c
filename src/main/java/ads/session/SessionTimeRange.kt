/*
 * Records a time window from two code streams, stamping the start and the end with the tracker's
 * clock.
 */
package ads.session

import analytics.AnalyticsTracker
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions

internal class SessionTimeRange(
    bgTimer: Observable<Int>,
    lastResumed: Observable<Int>,
    calendar: AnalyticsTracker,
) : TimeWindow {

    /**
     * Both values stay 0 until their event arrives, and each later matching event overwrites them,
     * so end can come before start.
     */
    override var start: Long = 0L
    override var end: Long = 0L

    init {
        bgTimer.filter { it == 4 }
            .subscribe(
                { start = calendar.now() },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )

        lastResumed.filter { it == 5 }
            .subscribe(
                { end = calendar.now() },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
    }
}
