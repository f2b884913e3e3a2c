/*
 * OkHttp interceptor that rewrites the scheme, host and port of matching requests before passing
 * them on.
 */
package app.network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the requests for the app's own servers (hosts under "example") to the address the
 * "modules.server" setting names, such as "http://127.0.0.1:8080", keeping their paths; without
 * the setting they go where they are addressed.
 */
internal class ServerAddressInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The property is read on every request, so setting or clearing it takes effect at the
        // next call.
        val server = System.getProperty("modules.server")
        // endsWith matches any host ending in these letters, such as api.example.
        if (server.isNullOrEmpty() || !request.url.host.endsWith("example")) {
            return chain.proceed(request)
        }
        val address = server.toHttpUrl()
        // For a request to api.example/v1/config?x=1, the path and query stay. The scheme, host
        // and port come from the setting, and a missing port falls back to the scheme's default.
        val url = request.url.newBuilder().scheme(address.scheme).host(address.host).port(address.port).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
