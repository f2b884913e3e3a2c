/*
 * Picks the activity that a full-screen ad should load for.
 */
package ads.session

import android.app.Activity
import io.reactivex.Maybe
import lifecycle.ActivityTracker

/**
 * The activity a full-screen ad is loaded for: the current activity of the app, or the next one,
 * never an ad's own activity.
 */
internal object DalvaVelState {

    /**
     * Emits the first tracked activity that passes isNotAdActivity, or completes empty if the
     * stream ends before one does.
     */
    fun observe(activityTracker: ActivityTracker): Maybe<Activity> =
        activityTracker.observeAdActivities().filter { it.isNotAdActivity() }.firstElement()
}
