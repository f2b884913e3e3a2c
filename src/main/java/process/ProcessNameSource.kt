/*
 * Implemented by readers of /proc, of ActivityManager and of the platform API.
 */
package process

import android.content.Context

/**
 * One way of telling the name of a process; an empty name means this way could not tell.
 */
interface ProcessNameSource {
    fun getProcessName(context: Context, pid: Int): String
}
