/*
 * Each constant toggles the window's fullscreen flag: SHOW clears it and HIDE adds it.
 */
package statusbar

import android.view.WindowManager
import unity.UnityActivityProvider

/**
 * What Unity asks of the status bar of its activity.
 */
enum class StatusBarAction {
    SHOW, HIDE;

    /**
     * Applies the action on the UI thread of the current Unity activity; without one nothing
     * happens.
     */
    fun post() {
        val activity = UnityActivityProvider.getCurrentActivity() ?: return
        // Window flags must change on the UI thread, whatever thread post is called from.
        activity.runOnUiThread {
            val flag = WindowManager.LayoutParams.FLAG_FULLSCREEN
            if (this == SHOW) activity.window.clearFlags(flag) else activity.window.addFlags(flag)
        }
    }
}
