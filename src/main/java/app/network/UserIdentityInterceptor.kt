package app.network

import identification.AnalyticsIds
import identification.Identification
import java.io.IOException
import java.util.Collections
import java.util.LinkedHashMap

internal class UserIdentityInterceptor(
    private val identification: Identification = AnalyticsIds.create()
) : xp.w_2 {

    @Throws(IOException::class)
    override fun intercept(chain: xp.w_2.a_2): xp.f0_2 {
        var request = chain.request()
        // The EUID header is attached only when an EUID is known and the host ends with the API
        // domain, so other hosts never receive it.
        if (identification.getEuid().isNotEmpty() && request.b.e.endsWith("company.example")) {
            val euid = identification.getEuid()
            val headers = request.d.f()
            // Header name and value are checked before use, so an illegal value throws here rather
            // than later in the chain.
            xp.u_2.c.a(EUID_HEADER)
            xp.u_2.c.b(euid, EUID_HEADER)
            // Existing values are removed first so the request carries exactly one EUID header.
            headers.f(EUID_HEADER)
            headers.c(EUID_HEADER, euid)
            val url = checkNotNull(request.b) { "url == null" }
            val tags = request.f
            // Rebuilds the request with the new headers while keeping url, method, body and tags;
            // tags are copied into an unmodifiable map.
            request = xp.b0_2(
                url,
                request.c,
                headers.d(),
                request.e,
                if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
            )
        }
        return chain.a(request)
    }

    private companion object {
        private const val EUID_HEADER = "x-easy-euid"
    }
}
