/*
 * Adds either the current screen name or the WebView provider's package name and version to
 * events, chosen by constructor. One field holds a ScreenHistory in mode 0 or a Context in mode 1,
 * and dispatch casts it to match.
 */
package app.events5

import analytics.events2.Event
import android.content.Context
import androidx.webkit.WebViewCompat
import events.EventListener2
import mirazo.ScreenHistory

class WebViewEnricher : EventListener2 {

    // 0: reports the screen, 1: reports the WebView package
    val mode: Int
    val screenHistory: Any

    constructor(screenHistory: ScreenHistory) {
        mode = 0
        this.screenHistory = screenHistory
    }

    constructor(context: Context) {
        mode = 1
        screenHistory = context
    }

    override fun dispatch(event: Event.EventBuilder) {
        when (mode) {
            0 -> event.putString("screen", (screenHistory as ScreenHistory).currentScreen)
            else -> {
                // The package is looked up again on every event; when none is found, both fields
                // are written as empty strings rather than left out.
                val webViewPackage = WebViewCompat.getCurrentWebViewPackage(screenHistory as Context)
                event.putString(
                    "webview_package",
                    webViewPackage?.packageName.orEmpty()
                )
                event.putString(
                    "webview_version",
                    webViewPackage?.versionName.orEmpty()
                )
            }
        }
    }
}
