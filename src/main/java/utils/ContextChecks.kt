package utils

import android.content.Context

/**
 * True on a build made for testing (debuggable), where the store's static test products count.
 */
fun Context.isSpareDevice(): Boolean = WebViewUtils.isDebuggable(this)

/**
 * True when an installed app opens [deeplink] (an app package name or a link).
 */
fun Context.isAnyDeeplinkAppAvailable(deeplink: String): Boolean =
    packageManager.getLaunchIntentForPackage(deeplink) != null ||
        android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(deeplink))
            .resolveActivity(packageManager) != null
