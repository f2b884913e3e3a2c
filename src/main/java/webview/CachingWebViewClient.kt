/*
 * Reports one WebView load of a target url to an RxJava emitter. Each requested url goes out
 * through onNext, a load error ends the stream with a WebError that holds the error code, and the
 * finish of the target page completes it. Only the target url reaches the network; every other
 * request gets an empty response, so it is recorded but not fetched. Each emission is skipped once
 * the emitter is disposed.
 */
package webview

import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import io.reactivex.ObservableEmitter
import weberror.WebError
import log.WebViewLog as WebLog

class CachingWebViewClient(
    private val targetUrl: String,
    private val emitter: ObservableEmitter<String>
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        WebLog.v("cache: onPageFinished: $url")
        // The url must equal targetUrl exactly; a finish for any other url is only logged.
        if (emitter.isDisposed.not() && url == targetUrl)
            emitter.onComplete()
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        WebLog.v("cache: onPageStarted $url")
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        WebLog.v("cache: onPageErrorReceived ${error.description}")
        // The first error ends the stream. A terminated emitter reports disposed, so later errors
        // and urls are dropped.
        if (emitter.isDisposed.not()) emitter.onError(WebError(error.errorCode))
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        WebLog.v("cache: shouldInterceptRequest: ${request?.url}")
        // WebView calls this off the UI thread. The url is emitted before the choice below, so
        // both the target and blocked urls are recorded.
        request?.url?.apply { if (emitter.isDisposed.not()) emitter.onNext(this.toString()) }
        // Null lets the WebView load the target itself. Any other url gets a response with an
        // empty mime type, an empty encoding and an empty body.
        return if (request?.url?.toString() == targetUrl)
            null
        else {
            "".toByteArray().inputStream().run { WebResourceResponse("", "", this) }
        }
    }

    /**
     * The older error callback, with the same handling as the request-based one above.
     */
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        WebLog.v("cache: onPageErrorReceived $description")
        if (emitter.isDisposed.not()) emitter.onError(WebError(errorCode))
    }

    /**
     * The url-string overload behaves the same as the request-based one.
     */
    @Suppress("DEPRECATION")
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        WebLog.v("cache: shouldInterceptRequest: $url")
        url?.apply { if (emitter.isDisposed.not()) emitter.onNext(this) }
        return if (url == targetUrl)
            null
        else {
            "".toByteArray().inputStream().run { WebResourceResponse("", "", this) }
        }
    }
}
