/*
 * Routes WebView page events to a PageListener and funnels both shouldInterceptRequest overloads
 * into one interceptResource hook that subclasses override. The start, finish and error callbacks
 * first run the framework default, then notify the listener. The request-based overload also pulls
 * a byte-range start from the Range header, while the URL-only overload passes none. By default
 * nothing is intercepted.
 */
package web

import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import log.WebViewLog

/**
 * Base web client helper.
 *
 * @param listener page load events listener.
 */
abstract class BaseWebClient(protected val listener: PageListener) : WebViewClient() {

    /**
     * Only a no-argument signal reaches the listener; the view and URL are dropped.
     */
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        listener.onPageFinished()
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        listener.onPageStarted()
    }

    /**
     * Legacy error callback: it logs the description and reports the error, and it is also where
     * forwarded main-frame errors arrive.
     */
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        WebViewLog.v("show: onPageErrorReceived $description")
        listener.onPageError()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // The default implementation already forwards main-frame errors to the legacy overload.
        if (!request.isForMainFrame) {
            WebViewLog.v("show: onPageErrorReceived " + error.description)
            listener.onPageError()
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        WebViewLog.v("show: shouldInterceptRequest: ${request?.url}")
        val url = request?.url?.toString()
        // Start offset of a "bytes=<start>-<end>" Range header
        val range = request?.requestHeaders?.get("Range")?.substringAfter("bytes=")?.substringBefore("-")?.toIntOrNull()
        // For "bytes=100-" the chain yields 100; a missing header or a suffix form such as
        // "bytes=-500" yields null, so the hook sees no range.
        return interceptResource(url, range)
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        WebViewLog.v("show: shouldInterceptRequest: $url")
        // This overload never carries headers, so no range start is available.
        return interceptResource(url, null)
    }

    /**
     * Override this method if any resource are planned to be loaded.
     * @param url resource url.
     */
    protected open fun interceptResource(url: String?, rangeStart: Int?): WebResourceResponse? {
        // Returning null lets the WebView fetch the resource itself.
        return null
    }

}
