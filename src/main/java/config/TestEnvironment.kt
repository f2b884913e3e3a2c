package config

import android.content.Context
import utils.WebViewUtils

/**
 * True when the app is built for testing (debuggable): the app maker's test servers are used.
 */
fun Context.isTestEnvironment(): Boolean = WebViewUtils.isDebuggable(this)
