package webapi

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Client of one of the app maker's web APIs at [url].
 */
abstract class BaseWebApi(val client: OkHttpClient, val url: String) {

    /**
     * A POST of [body] to the API, or to its [path] below it.
     */
    fun createRequest(body: RequestBody, path: String? = null): Request =
        Request.Builder().url(if (path == null) url else "$url/$path").post(body).build()
}
