/*
 * Holds one session-related object in target, chosen by the constructor used, and keeps the two
 * latest ad screenshots for comparison. The tracker constructor also closes the current ad
 * activity whenever any session reports the stopped state.
 */
package ads.session

import lifecycle.ActivityTracker
import android.content.Context
import android.graphics.Bitmap
import analytics.Analytics
import events2.AdsConfig
import components.Component
import io.reactivex.internal.functions.Functions
import io.reactivex.functions.Consumer
import app.session.SessionTracker
import app.session.SessionState

open class AdSessionHolder {

    @JvmField
    var target: Any? = null

    constructor()

    constructor(component: Component) {
        target = component
    }

    constructor(sessionTracker: SessionTracker, activityTracker: ActivityTracker) {
        target = activityTracker
        // Merges every session's state stream with no concurrency limit. Target is read again on
        // each event, so it must still be an ActivityTracker at that moment.
        sessionTracker
            .sessionObservable()
            .flatMap({ it.stateObservable() }, false, Int.MAX_VALUE)
            .subscribe(
                Consumer<Int> { if (it == SessionState.STOPPED) (target as ActivityTracker).currentActivity?.takeIf { a -> a.isAdActivity() }?.finish() },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )
    }

    constructor(context: Context) {
        target = context
    }

    /** Where the events of the ads session go. */
    val analytics: AdsConfig
        get() = Analytics

    /** The two last screenshots of the shown ad: a render that does not change is broken. */
    private var previousCapture: Bitmap? = null
    private var lastCapture: Bitmap? = null

    fun saveCapture(bitmap: Bitmap) {
        previousCapture = lastCapture
        lastCapture = bitmap
    }

    /**
     * Compares with the capture saved before the latest one, and gives false until two captures
     * exist.
     */
    fun isSameAsLastCapture(bitmap: Bitmap): Boolean = previousCapture?.sameAs(bitmap) == true

}
