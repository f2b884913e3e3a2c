package app.web

import okhttp3.Request
import okhttp3.CacheControl
import okhttp3.RequestBody
import okhttp3.OkHttpClient

open class WebRequest(
    val client: OkHttpClient,
    val url: String
) {
    /**
     * Builds a request for url with the given headers; cacheControl defaults to
     * CacheControl.FORCE_NETWORK.
     */
    fun buildRequest(headers: RequestBody, cacheControl: CacheControl = CacheControl.FORCE_NETWORK): Request {
        return Request.Builder()
            .url(url)
            .cacheControl(cacheControl)
            .post(headers)
            .build()
    }
}
