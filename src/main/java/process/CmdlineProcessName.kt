/*
 * Names the calling process from the kernel's self cmdline file, whatever pid is passed.
 */
package process

import android.content.Context
import java.io.File

/** The first argument of this process's own command line. */
class CmdlineProcessName : ProcessNameSource {
    override fun getProcessName(context: Context, pid: Int): String = firstArgument(File("/proc/self/cmdline"))
}
