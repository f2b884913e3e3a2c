package ads.session

import activitytracking.ActivityTracker
import android.content.Context
import components.Component
import io.reactivex.internal.functions.Functions
import sessions.SessionMappers
import sessiontracking.SessionTracker

/**
 * Holds one object in target, chosen by the constructor used. It may be nothing, a component, a
 * tracker or a context, so readers must check its type before use.
 */
internal open class AdSessionHolder {

    @JvmField
    var target: Any? = null

    constructor()

    constructor(component: Component) {
        target = component
    }

    /**
     * Subscribes at once and never keeps the subscription, so session events reach SessionConsumer
     * for as long as the source emits. Int.MAX_VALUE lets flatMap run all inner streams at the
     * same time.
     */
    constructor(sessionTracker: SessionTracker, activityTracker: ActivityTracker) {
        target = activityTracker
        sessionTracker
            .observeSessions()
            .flatMap(SessionMappers.SESSION_EVENTS, false, Int.MAX_VALUE)
            .subscribe(
                SessionConsumer(this, 0),
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
    }

    constructor(context: Context) {
        target = context
    }

}
