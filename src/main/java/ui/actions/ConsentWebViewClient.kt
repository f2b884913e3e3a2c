/*
 * Funnels both shouldOverrideUrlLoading overloads into one abstract check, so subclasses decide on
 * a URL in one place whichever overload the WebView calls, and passes on only main-frame load
 * errors.
 */
package ui.actions

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Web client of the privacy settings page: URL overrides and main-frame load errors go to the
 * screen.
 */
abstract class ConsentWebViewClient : WebViewClient() {

    abstract fun shouldOverrideUrl(url: String): Boolean

    abstract fun onLoadError(errorCode: Int)

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        shouldOverrideUrl(request.url.toString())

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = shouldOverrideUrl(url)

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Failed subresources such as images are ignored; only a failed page load reaches the
        // screen.
        if (request.isForMainFrame) onLoadError(error.errorCode)
    }
}
