/*
 * Keeps one offscreen WebView and loads a target url while collecting the urls it requests.
 * cachePage and dispose create and tear down the view on the main thread and block the caller
 * until done, so they must run on a worker thread; called on the main thread they would wait on
 * themselves. loadPages collects the urls emitted by a WebViewLoader into a list.
 */
package webview

import android.content.Context
import android.graphics.Point
import android.webkit.WebView

import androidx.annotation.WorkerThread

import io.reactivex.Single
import io.reactivex.Completable
import webrequest.CacheRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * Caches webpage.
 */
class WebPageCache(private val context: Context) : PageCacheSource {
    // region WebPageCache
    @JvmField
    internal var webView: WebView? = null
    @WorkerThread
    override fun cachePage(resolution: Point) {
        Completable.fromAction {
            // layout gives the view the requested size without attaching it to a window.
            webView = WebView(context)
                .apply { layout(0, 0, resolution.x, resolution.y) }
        }.subscribeOn(AndroidSchedulers.mainThread())
            .blockingAwait()
    }

    override fun loadPages(request: CacheRequest): Single<List<String>> {
        val targetUrl = request.targetUrl
        // serialize() keeps emitter calls that come from different threads from overlapping.
        val pages: Single<List<String>> = Observable.create(WebViewLoader(this, targetUrl)).serialize()
            .subscribeOn(AndroidSchedulers.mainThread())
            .toList()
        // The 60-second limit covers the whole load; map { it } passes the list through unchanged.
        val timed: Single<List<String>> = pages.map { it }.timeout(60L, TimeUnit.SECONDS)
        // A timeout or a WebError both become an empty list, the same result as a load that
        // requested nothing.
        return timed.onErrorReturn { emptyList<String>() }
    }


    @WorkerThread
    override fun dispose() {
        Completable.fromAction {
            webView?.apply {
                removeAllViews()
                stopLoading()
            }?.destroy()
            // Clearing the field turns a second dispose into a no-op.
            webView = null
        }.subscribeOn(AndroidSchedulers.mainThread())
            .blockingAwait()
    }
    // endregion
}
