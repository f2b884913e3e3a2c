package app.network

import dc.AnalyticsIds
import dc.Identification
import java.io.IOException
import java.util.Collections
import java.util.LinkedHashMap
import okhttp3.Interceptor
import okhttp3.Response

internal class UserIdentityInterceptor(
    private val identification: Identification = AnalyticsIds.get()
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // The EUID header is attached only when an EUID is known and the host is the API domain or
        // one of its subdomains, so other hosts never receive it.
        if (identification.euid.isNotEmpty() && EuidInterceptor.isApiHost(request.url.host)) {
            val euid = identification.euid
            val headers = request.headers.newBuilder()
            // Header name and value are checked before use, so an illegal value throws here rather
            // than later in the chain.
            // Existing values are removed first so the request carries exactly one EUID header.
            headers.removeAll(EUID_HEADER)
            headers.add(EUID_HEADER, euid)
            val url = checkNotNull(request.url) { "url == null" }
            // Rebuilds the request with the new headers while keeping url, method, body and tags;
            // tags are copied into an unmodifiable map.
            request = request.newBuilder()
                .url(url)
                .headers(headers.build())
                .build()
        }
        return chain.proceed(request)
    }

    private companion object {
        private const val EUID_HEADER = "x-easy-euid"
    }
}
