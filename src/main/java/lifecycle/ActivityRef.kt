/*
 * Holds an activity weakly with a mutable state, 100 by default. Equality and hashCode use the
 * activity's hashCode taken at construction, so they keep working after the activity is collected.
 */
package lifecycle

import android.app.Activity

import java.lang.ref.WeakReference

class ActivityRef(activity: Activity, var state: Int = 100) {
    val activity: WeakReference<Activity> = WeakReference(activity)
    val hash = activity.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as ActivityRef
        return hash == that.hash
    }

    override fun hashCode(): Int {
        return hash
    }
}
