package utils

import android.content.Context
import android.content.pm.ApplicationInfo
import app.network.NetworkMonitor
import android.content.pm.PackageManager
import android.os.Process
import android.view.ViewGroup
import android.webkit.WebView
import process.CmdlineProcessName
import process.ProcFsProcessName
import process.RunningAppsProcessName
import process.SdkProcessName

/**
 * Facts about the app and the device it runs on.
 */
object WebViewUtils {

    @JvmStatic
    fun isDebuggable(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * The app's version name; empty when the package manager has none.
     */
    @JvmStatic
    fun getAppVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    /**
     * Transport of the active network, as "wifi", "mobile" or "none".
     */
    @JvmStatic
    fun networkType(context: Context): String = NetworkMonitor.get(context).getActiveNetworkType()

    /**
     * A device whose smallest side is at least 600 dp.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    /**
     * A string meta-data value of the app's manifest; null when the key is missing.
     */
    @JvmStatic
    fun getMetaDataString(context: Context, key: String): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString(key)

    /**
     * Name of the calling process; the package name when no source can tell it.
     */
    @JvmStatic
    fun getProcessName(context: Context): String =
        sequenceOf(SdkProcessName(), ProcFsProcessName(), RunningAppsProcessName(), CmdlineProcessName())
            .map { runCatching { it.getProcessName(context, Process.myPid()) }.getOrDefault("") }
            .firstOrNull { it.isNotEmpty() } ?: context.packageName

    /** The device language as an IETF tag, e.g. "en-US". */
    @JvmStatic
    fun getLanguage(context: Context): String = context.resources.configuration.locales[0].toLanguageTag()

    /** Stops [webView] and takes it out of its parent; [clearHistory] also drops its history. */
    @JvmStatic
    fun release(webView: WebView, clearHistory: Boolean) {
        webView.stopLoading()
        (webView.parent as? ViewGroup)?.removeView(webView)
        if (clearHistory) webView.clearHistory()
    }

    @JvmStatic
    fun releaseWebView(webView: WebView, clearHistory: Boolean) = release(webView, clearHistory)
}
