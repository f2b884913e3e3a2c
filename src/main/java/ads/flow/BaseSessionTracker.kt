package ads.flow

import activity.ActivityTracker
import app.core2.PeriodicTask
import components.AppComponent
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import tasks.SessionTaskAction

abstract class BaseSessionTracker(activityTracker: ActivityTracker = AppComponent.activityTracker(), stateObservable: Observable<Boolean>) : PeriodicTask(activityTracker = activityTracker,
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
        }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.emptyConsumer())
}
