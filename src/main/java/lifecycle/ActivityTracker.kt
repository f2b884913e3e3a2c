package lifecycle

import android.app.Activity

import io.reactivex.Observable

/**
 * Broadcasts activity state changes.
 */
interface ActivityTracker {
    /**
     * Each pair holds a state code (100 to 202) and the activity that reached it.
     */
    val activityStream: Observable<Pair<Int, Activity>>
    val currentActivity: Activity?
    val isInForeground: Boolean
    val resumedActivity: Activity?
    val resumedCount: Int
    val startedCount: Int
    val trackedCount: Int

    fun activityStreamFor(vararg states: Int): Observable<Activity>
    fun findActivity(vararg states: Int): Activity?

    /** The state pairs of [activityStream] whose state is one of [states]; all of them when none is given. */
    fun asObservable(vararg states: Int): Observable<Pair<Int, Activity>> =
        if (states.isEmpty()) activityStream else activityStream.filter { it.first in states }

    /** Every state pair, as [activityStream]. */
    fun observeActivities(): Observable<Pair<Int, Activity>> = activityStream

    companion object {
        const val RESUMED = 102
        const val PAUSED = 200
        const val STATE_DESTROYED = 202
    }
}
