package webview

import android.content.Context
import android.graphics.Point
import android.webkit.WebView

import androidx.annotation.WorkerThread

import app.rx2.v_2
import sl.f_2
import webrequest.CacheRequest
import wl.l0_2
import xl.r_2
import xl.u_2

import java.util.concurrent.TimeUnit

/**
 * Caches webpage.
 */
class WebPageCache(private val context: Context) : PageCacheSource {
    // region WebPageCache
    internal var webView: WebView? = null
    @WorkerThread
    override fun cachePage(resolution: Point) {
        // The WebView has no parent, so its size is fixed by an explicit layout to the given
        // resolution.
        f_2 {
            webView = WebView(context)
                .apply { layout(0, 0, resolution.x, resolution.y) }
        }.p(jl.a_2.a())
            .g()
    }

    override fun loadPages(request: CacheRequest): v_2<List<String>> {
        val targetUrl = request.targetUrl
        val pages: v_2<List<String>> = l0_2(wl.d_2(WebWebViewLoader(this, targetUrl)))
            .I(jl.a_2.a())
            .M()
        // The loading result is bounded to 60 seconds.
        val timed: v_2<List<String>> = r_2(pages) { }.w(60L, TimeUnit.SECONDS)
        // The lambda supplies an empty list as the alternative result.
        return u_2(timed) { emptyList<String>() }
    }


    @WorkerThread
    override fun dispose() {
        f_2 {
            // Child views are removed and loading stopped before destroy. The field is then
            // cleared, so a later cachePage creates a new view.
            webView?.apply {
                removeAllViews()
                stopLoading()
            }?.destroy()
            webView = null
        }.p(jl.a_2.a())
            .g()
    }
    // endregion
}
