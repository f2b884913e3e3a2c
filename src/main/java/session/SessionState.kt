/*
 * Persists crash and ANR facts in a private preferences file so they outlive the process. start
 * chains a handler that writes the pending flag and the crash time from the clock; a later run
 * reads hasPendingCrash and clears it. ANR times come in from outside through setLastAnrTime, and
 * a time never written reads as 0.
 */
package session

import analytics.AnalyticsTracker
import android.content.Context
import androidx.core.content.edit

/**
 * What the ads keep about crashes and ANRs across process starts: a crash not reported yet, and
 * when the last crash and the last ANR happened (0 while there was none).
 */
class SessionState(context: Context, private val clock: AnalyticsTracker) {

    private val prefs = context.getSharedPreferences("ads_session_state", Context.MODE_PRIVATE)

    /**
     * From now on an uncaught exception marks a pending crash, with its time, before the previous
     * handler gets it.
     */
    fun start() {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            prefs.edit(commit = true) {
                putBoolean(KEY_PENDING_CRASH, true)
                putLong(KEY_LAST_CRASH, clock.now())
            }
            // Chaining keeps whatever handler was set before start, which still gets every
            // exception.
            previous?.uncaughtException(thread, error)
        }
    }

    fun hasPendingCrash(): Boolean = prefs.getBoolean(KEY_PENDING_CRASH, false)

    fun clearPendingCrash() = prefs.edit { putBoolean(KEY_PENDING_CRASH, false) }

    /** Time of the last crash. */
    fun foregroundStartMillis(): Long = prefs.getLong(KEY_LAST_CRASH, 0L)

    /** Time of the last ANR. */
    fun backgroundStartMillis(): Long = prefs.getLong(KEY_LAST_ANR, 0L)

    fun setLastAnrTime(millis: Long) = prefs.edit { putLong(KEY_LAST_ANR, millis) }

    private companion object {
        const val KEY_PENDING_CRASH = "pending_crash"
        const val KEY_LAST_CRASH = "last_crash"
        const val KEY_LAST_ANR = "last_anr"
    }
}
