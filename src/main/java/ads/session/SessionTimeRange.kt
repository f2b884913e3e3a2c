package ads.session

import calendar.AnalyticsTracker
import reactive.ConnectionSource
import rxhelpers.RxSchedulers
import streams.ConnectionStream
import timing.WindowUpdater

/**
 * The window bounds are updated only by the two subscriptions below. They stay 0 until the first
 * matching event arrives.
 */
internal class SessionTimeRange(
    bgTimer: ConnectionSource<Int>,
    lastResumed: ConnectionSource<Int>,
    calendar: AnalyticsTracker,
) : TimeWindow {

    override var start: Long = 0L
    override var end: Long = 0L

    init {
        // Background timer events that pass the filter are handed to WindowUpdater to move the
        // window.
        ConnectionStream(bgTimer, androidx.room.g.i_3)
            .subscribe(
                WindowUpdater(this, calendar, 0),
                RxSchedulers.ON_ERROR_MISSING,
                RxSchedulers.EMPTY_ACTION,
                RxSchedulers.EMPTY_CONSUMER
            )

        // Only code 5 from lastResumed moves a window bound, and every other code is dropped.
        ConnectionStream(lastResumed, AdCallbacks.IsCodeFive)
            .subscribe(
                WindowBoundUpdater(this, calendar, 0),
                RxSchedulers.ON_ERROR_MISSING,
                RxSchedulers.EMPTY_ACTION,
                RxSchedulers.EMPTY_CONSUMER
            )
    }
}
