package webview

import android.graphics.Point

import androidx.annotation.WorkerThread

import app.rx2.v_2
import webrequest.CacheRequest

interface PageCacheSource {
    @WorkerThread
    fun cachePage(resolution: Point)

    /**
     * Loads the request's target url and collects the url-s requested on the way.
     */
    fun loadPages(request: CacheRequest): v_2<List<String>>

    /**
     * Worker-thread only, like cachePage. loadPages carries no such annotation.
     */
    @WorkerThread
    fun dispose()
}
