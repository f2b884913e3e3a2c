package lifecycle

import android.app.Activity

import app.rx2.p_2

/**
 * Broadcasts activity state changes.
 */
interface ActivityTracker {
    /**
     * Each pair holds a state code (100 to 202) and the activity that reached it.
     */
    val activityStream: p_2<Pair<Int, Activity>>
    val currentActivity: Activity?
    val isInForeground: Boolean
    val resumedActivity: Activity?
    val resumedCount: Int
    val startedCount: Int
    val trackedCount: Int

    fun activityStreamFor(vararg states: Int): p_2<Activity>
    fun findActivity(vararg states: Int): Activity?
}
