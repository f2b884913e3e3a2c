package webview

import android.graphics.Point

import androidx.annotation.WorkerThread

import io.reactivex.Single
import webrequest.CacheRequest

interface PageCacheSource {
    @WorkerThread
    fun cachePage(resolution: Point)

    /**
     * Loads the request's target url and collects the url-s requested on the way.
     */
    fun loadPages(request: CacheRequest): Single<List<String>>

    /**
     * Worker-thread only, like cachePage. loadPages carries no such annotation.
     */
    @WorkerThread
    fun dispose()
}
