/*
 * Serves as the wall-time clock that other classes take as an AnalyticsTracker, and opens named
 * private preference files.
 */
package utils

import analytics.AnalyticsTracker
import android.content.Context
import android.content.SharedPreferences

/**
 * The device clock, and the settings files of the app.
 */
class AppState : AnalyticsTracker {

    override fun now(): Long = System.currentTimeMillis()

    companion object {
        @JvmStatic
        fun settings(context: Context, name: String): SharedPreferences =
            context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }
}
