/*
 * Checks once, at construction, that the default config asset is bundled, using the config name
 * with a "_tablet" suffix on tablets. If the asset is missing, or the check throws, the problem is
 * logged and recorded in Crashlytics as a non-fatal IllegalStateException. Nothing is returned or
 * rethrown.
 */
package app.config2

import android.content.Context
import ads.config2.ConfigModule as ConfigLog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import utils.WebViewUtils
import app.utils.getConfigName
import java.io.File

class DefaultConfigChecker(
    private val context: Context,
) {
    private val configName: String =
        if (WebViewUtils.isTablet(context)) {
            "${context.getConfigName()}_tablet"
        } else {
            context.getConfigName()
        }

    init {
        try {
            val isConfigExists = assetExists(this.configName)
            if (!isConfigExists) {
                reportError("Default config is missing")
            }
        } catch (e: Exception) {
            reportError("Default config check error")
        }
    }

    private fun reportError(msg: String) {
        ConfigLog.v(msg)
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException("ConfigModule. $msg"))
    }

    /**
     * Lists the parent folder of the path and looks for the file name. For example, "a/b.json"
     * lists "a" and looks for "b.json"; a path with no folder lists the asset root, and a null
     * listing gives false.
     */
    private fun assetExists(filePath: String): Boolean {
        val file = File(filePath)
        return context.assets.list(file.parent ?: "")?.find { it == file.name } != null
    }
}
