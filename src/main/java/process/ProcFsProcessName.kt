package process

import android.content.Context
import java.io.File

/** The first argument of the process's command line in /proc. */
class ProcFsProcessName : ProcessNameSource {
    override fun getProcessName(context: Context, pid: Int): String =
        File("/proc/$pid/cmdline").readText().substringBefore('\u0000').trim()
}
