package ads.flow2

import app.core2.PeriodicTask
import utils.AppComponent
import app.rx2.p_2
import kl.b_2
import lifecycle.ActivityTracker
import logging.AdLog

internal abstract class ActivityStateModel(
    activityTracker: ActivityTracker = AppComponent.activityTracker(),
    stateObservable: p_2<Int>
) : PeriodicTask(
    lifecycle = activityTracker,
    delegate = stateObservable,
    logger = AdLog
) {

    private var subscription3: b_2

    init {
        // Every value the state observable emits triggers autoLoad; the returned handle is kept in
        // subscription3.
        subscription3 = stateObservable.G(
            { autoLoad() },
            pl.a_2.e,
            pl.a_2.c,
            pl.a_2.d
        )
    }
}
