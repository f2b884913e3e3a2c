/*
 * Names any process by pid from /proc. firstArgument keeps the text up to the first NUL byte and
 * trims it, and readText throws when the file cannot be read.
 */
package process

import android.content.Context
import java.io.File

/** The first argument of the process's command line in /proc. */
class ProcFsProcessName : ProcessNameSource {
    override fun getProcessName(context: Context, pid: Int): String = firstArgument(File("/proc/$pid/cmdline"))
}

/** The first NUL-separated argument of a /proc cmdline file. */
internal fun firstArgument(cmdline: File): String = cmdline.readText().substringBefore('\u0000').trim()
