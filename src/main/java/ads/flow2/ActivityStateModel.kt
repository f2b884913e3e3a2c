/*
 * Wires an Int state stream into a PeriodicTask tied to the activity tracker, and calls autoLoad
 * for each value that stream emits.
 */
package ads.flow2

import app.core2.PeriodicTask
import utils.AppComponent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import lifecycle.ActivityTracker
import logging.AdLog

internal abstract class ActivityStateModel(
    activityTracker: ActivityTracker = AppComponent.activityTracker(),
    stateObservable: Observable<Int>
) : PeriodicTask(
    lifecycle = activityTracker,
    delegate = stateObservable,
    logger = AdLog
) {

    private var subscription3: Disposable

    init {
        // The subscription starts during construction, so autoLoad runs from the first emission
        // onward.
        subscription3 = stateObservable.subscribe(
            { autoLoad() },
        )
    }
}
