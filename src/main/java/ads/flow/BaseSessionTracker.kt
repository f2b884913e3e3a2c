package ads.flow

import lifecycle.ActivityTracker
import ads.session.isAdActivity
import hc.AppComponent
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions

/**
 * Follows the ad activities while the ad's [stateObservable] runs: [onStateChanged] gets 2 when an
 * ad activity is created, started or resumed, and 3 when one is destroyed.
 */
abstract class BaseSessionTracker(activityTracker: ActivityTracker = AppComponent.activityTracker(), stateObservable: Observable<Int>) {

    /**
     * Subscribes at construction and keeps the handle, so the stream stays observed for the
     * tracker's lifetime.
     */
    var subscription = activityTracker.asObservable(100, 101, 102, 202)
        .filter { (_, activity) -> activity.isAdActivity() }
        .map { (state, _) -> if (state == 202) 3 else 2 }
        .takeUntil(stateObservable.ignoreElements().toObservable<Int>())
        .subscribe({ onStateChanged(it) }, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.emptyConsumer())

    abstract fun onStateChanged(state: Int)
}
