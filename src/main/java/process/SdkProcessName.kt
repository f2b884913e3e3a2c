/*
 * Application.getProcessName is static, so it ignores the context and pid; null becomes "".
 */
package process

import android.app.Application
import android.content.Context

/** The name the platform gives, from API 28 on. */
class SdkProcessName : ProcessNameSource {
    override fun getProcessName(context: Context, pid: Int): String = Application.getProcessName() ?: ""
}
