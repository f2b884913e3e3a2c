/*
 * Loading a blank page after stopping starts replacing the shown content before the view is
 * cleared and detached from its parent.
 */
package webview

import android.view.ViewGroup
import android.webkit.WebView

/**
 * Stops the page and detaches the view before it is destroyed; [clearHistory] also drops its
 * history.
 */
fun WebView.release(clearHistory: Boolean) {
    stopLoading()
    loadUrl("about:blank")
    if (clearHistory) clearHistory()
    (parent as? ViewGroup)?.removeView(this)
}
