/*
 * Keeps one process-wide flag that goes up when getActivityManager is called; isCleaning and
 * isUnavailable read it so callers can avoid opening screens meanwhile.
 */
package system

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

/**
 * Clearing of the app's user data, which the privacy settings can ask for; while it runs no
 * consent screen opens.
 */
object AppDataCleaner {

    /**
     * Volatile, so a check on one thread sees the flag raised on another.
     */
    @Volatile
    private var cleaning = false

    /** The activity manager that clears the data; asking for it marks the data as being cleared. */
    @JvmStatic
    fun getActivityManager(context: Context): ActivityManager {
        cleaning = true
        return context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    @JvmStatic
    fun isCleaning(context: Context): Boolean = cleaning

    /** An activity no screen can open on: the data is being cleared or it is going away. */
    @JvmStatic
    fun isUnavailable(activity: Activity): Boolean = cleaning || activity.isFinishing || activity.isDestroyed
}
