package ads.flow

import activity.ActivityTracker
import app.core2.PeriodicTask
import components.AppComponent
import functions.RxFunctions
import streams.ConnectionSource
import tasks.SessionTaskAction

abstract class BaseSessionTracker(activityTracker: ActivityTracker = AppComponent.activityTracker(), stateObservable: ConnectionSource) : PeriodicTask(activityTracker = activityTracker,
    stateObservable = stateObservable, action = SessionTaskAction) {

    /**
     * Subscribes at construction and keeps the handle, so the stream stays observed for the
     * tracker's lifetime.
     */
    var subscription2 = stateObservable
        .subscribe({ gdprEnabled ->
            if (gdprEnabled == null)
                // A null emission is dropped here; non-null values are accepted but not acted on.
                return@subscribe
        }, RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER)
}
