/*
 * Tracks activities through the Application lifecycle callbacks. Each activity gets a weak
 * reference and a last state, kept in a key-ordered map under its hashCode, and the tracker counts
 * started and resumed activities. Each synchronized callback updates the counts and the map, then
 * pushes a (state, activity) pair onto a PublishSubject: 100 on create, 101 on start, 102 on
 * resume, 200 on pause, 201 on stop and 202 on destroy. Lookups walk the map's added keys from the
 * highest index down and return the first live activity whose state matches.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import app.collections.KeyOrderedMap
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ActivityLifecycleTracker : ActivityTracker, Application.ActivityLifecycleCallbacks {
    /**
     * A PublishSubject does not replay, so a subscriber gets only the pairs emitted after it
     * subscribes.
     */
    override val activityStream = PublishSubject.create<Pair<Int, Activity>>()

    override fun activityStreamFor(vararg states: Int): Observable<Activity> {
        // The lookup runs on each subscription, not when this method is called. It completes empty
        // when nothing matches.
        val current = Maybe.create<Activity> { emitter ->
            val found = findActivity(*states)
            if (found != null) emitter.onSuccess(found) else emitter.onComplete()
        }
        val updates = activityStream.filter { it.first in states }
            .map { it.second }
        // Gives the activity that matches at subscription time together with later matching
        // updates, so a late subscriber does not miss the activity that is already in that state.
        return updates.mergeWith(current)
    }


    /**
     * Emits true when the first activity starts and false when the last started one stops.
     */
    val foregroundStream: Observable<Boolean> = activityStream
        .filter { it.first == 101 || it.first == 201 }
        .map { startedCount > 0 }
        .distinctUntilChanged()

    /**
     * With no states given, any state matches, so this is the newest activity that is still
     * reachable.
     */
    override val currentActivity: Activity?
        get() = findActivity(activityRefs)

    override var isInForeground: Boolean = false
        private set

    /**
     * Counts map entries, including ones whose weak reference has already been cleared.
     */
    override val trackedCount: Int
        get() = activityRefs.size

    override val resumedActivity: Activity?
        get() = findActivity(activityRefs, ActivityTracker.RESUMED)

    override var resumedCount: Int = 0
        private set

    override var startedCount: Int = 0
        private set

    private val activityRefs = KeyOrderedMap<Int, ActivityRef>()

    override fun findActivity(vararg states: Int) = findActivity(activityRefs, *states)

    /**
     * Skips weak references that were cleared while going through the map.
     */
    @Synchronized
    private fun findActivity(refs: KeyOrderedMap<Int, ActivityRef>, vararg states: Int): Activity? {
        for (i in (refs.size - 1 downTo 0)) {
            // Relies on every key in addedKeys still being in the map.
            val ref = refs[refs.addedKeys[i]]!!
            val activity = ref.activity.get()
            if (activity != null) {
                if (states.isEmpty() || ref.state in states) return activity
            }
        }
        return null
    }

    private fun emitState(activity: Activity, state: Int) {
        // Null when the activity has no entry, as on destroy, where the entry is removed first;
        // then only the pair is emitted.
        val ref = activityRefs[activity.hashCode()]
        ref?.state = state
        activityStream.onNext(state to activity)
    }

    // region ActivityLifecycleCallbacks

    @Synchronized
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val ref = ActivityRef(activity)
        // An activity with the same hashCode replaces the earlier entry.
        activityRefs[ref.hash] = ref
        emitState(activity, 100)
    }

    @Synchronized
    override fun onActivityDestroyed(activity: Activity) {
        // Removed before emitting STATE_DESTROYED, so lookups made during that emission no longer
        // find the destroyed activity.
        activityRefs.remove(activity.hashCode())
        emitState(activity, ActivityTracker.STATE_DESTROYED)
    }

    @Synchronized
    override fun onActivityPaused(activity: Activity) {
        --resumedCount
        // Clamped so that a pause with no matching resume does not push the count below zero.
        if (resumedCount < 0) resumedCount = 0
        emitState(activity, ActivityTracker.PAUSED)
    }

    @Synchronized
    override fun onActivityResumed(activity: Activity) {
        ++resumedCount
        emitState(activity, ActivityTracker.RESUMED)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    @Synchronized
    override fun onActivityStarted(activity: Activity) {
        ++startedCount
        // Only the step from 0 to 1 sets the flag. A second start, from 1 to 2, leaves it as it
        // is.
        if (startedCount == 1) isInForeground = true
        emitState(activity, 101)
    }

    @Synchronized
    override fun onActivityStopped(activity: Activity) {
        --startedCount
        if (startedCount < 0) startedCount = 0
        // After a stop, the app stays marked as in the foreground while another activity is
        // started or when the activity is changing configuration.
        isInForeground = startedCount > 0 || activity.isChangingConfigurations
        emitState(activity, 201)
    }
    // endregion
}
