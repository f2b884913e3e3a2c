/*
 * WebViewClient that sends mailto and tel links to external activities instead of loading them,
 * and reports page load failures to subclasses through notifyError as either a connection or an
 * HTTP error.
 */
package web.browser

import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import consent6.DefaultConfig

internal abstract class BrowserWebClient : WebViewClient() {

    protected abstract fun notifyError(errorType: WebErrorType)

    /**
     * Returns true for mailto and tel links even when no activity can handle them, so the WebView
     * never tries to load them itself. Any other URL returns false and loads normally.
     */
    private fun openExternalLink(context: Context, url: String): Boolean {
        val action = when {
            url.startsWith("mailto:") -> Intent.ACTION_SENDTO
            url.startsWith("tel:") -> Intent.ACTION_DIAL
            else -> return false
        }
        try {
            context.startActivity(Intent(action, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            DefaultConfig.d { "[BrowserWebClient] no activity for $action" }
        }
        return true
    }

    /**
     * Only failures of the main-frame request are reported, so a broken subresource such as an
     * image does not mark the page as failed. A null request is ignored.
     */
    @TargetApi(23)
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError
    ) {
        DefaultConfig.d { "[BrowserWebClient] onReceivedError:" + error.errorCode }

        if (request != null && request.isForMainFrame) {
            notifyError(WebErrorType.CONNECTION_ERROR)
        }
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        DefaultConfig.d { "[BrowserWebClient] onReceivedHttpError" }

        // The same main-frame filter applies to HTTP error responses.
        if (request != null && request.isForMainFrame) {
            notifyError(WebErrorType.HTTP_ERROR)
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        return openExternalLink(webView.context, url)
    }

    /**
     * This overload receives a request object, and both overloads route through the same link
     * check.
     */
    @TargetApi(24)
    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
        return openExternalLink(webView.context, request.url.toString())
    }

    /**
     * This callback carries no request, so it cannot tell the main frame from subresources, and
     * every error it receives is reported as a connection error.
     */
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        DefaultConfig.d { "[BrowserWebClient] onReceivedError:$errorCode" }
        notifyError(WebErrorType.CONNECTION_ERROR)
    }
}
