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

    private fun openExternalLink(context: Context, url: String): Boolean {
        when {
            // mailto links go to an email app through ACTION_SENDTO instead of loading in the
            // WebView.
            url.startsWith("mailto:") -> {
                try {
                    context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    DefaultConfig.d { "[BrowserWebClient] no activity for mailto link" }
                }
                return true
            }
            url.startsWith("tel:") -> {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                try {
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    DefaultConfig.d { "[BrowserWebClient] no activity for tel link" }
                }
                return true
            }
            else -> return false
        }
    }

    @TargetApi(23)
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError
    ) {
        DefaultConfig.d { "[BrowserWebClient] onReceivedError:" + error.errorCode }

        // Subresource failures such as images or scripts are only logged and never reach
        // notifyError.
        if (request != null && request.isForMainFrame) {
            notifyError(WebErrorType.CONNECTION_ERROR)
        }
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // The superclass handler still runs before the error is logged.
        super.onReceivedHttpError(view, request, errorResponse)
        DefaultConfig.d { "[BrowserWebClient] onReceivedHttpError" }

        // Only a main-frame HTTP error reports a failure to the page.
        if (request != null && request.isForMainFrame) {
            notifyError(WebErrorType.HTTP_ERROR)
        }
    }

    /**
     * Used where the String overload is called instead of the request one.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        return openExternalLink(webView.context, url)
    }

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
        return openExternalLink(webView.context, request.url.toString())
    }

    /**
     * This overload carries no request, so every error reported through it is treated as a page
     * failure.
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
