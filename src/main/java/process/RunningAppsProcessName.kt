/*
 * Finds the pid among the app processes that ActivityManager reports.
 */
package process

import android.app.ActivityManager
import android.content.Context

/** The name of the running app process with this pid. */
class RunningAppsProcessName : ProcessNameSource {
    override fun getProcessName(context: Context, pid: Int): String {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list or no matching pid gives "", the interface's sign that the name is
        // unknown.
        return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: ""
    }
}
