package app.network

import android.content.Context
import android.webkit.WebSettings
import identification.AnalyticsIds
import identification.Identification
import java.io.IOException
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.Callable

/**
 * Apply EUID adapter
 */
internal class EuidInterceptor : xp.w_2 {

    /**
     * A non-null identification selects EUID handling in intercept; the Context constructor leaves
     * it null, which selects User-Agent handling.
     */
    private var identification: Identification? = null
    private lateinit var userAgent: String

    constructor(identification: Identification = AnalyticsIds.create()) {
        this.identification = identification
    }

    constructor(context: Context) {
        // Reads the WebView default user agent, falling back to the http.agent property, then to
        // an empty string, on error or when empty; F() blocks until userAgent is assigned.
        wl.v_2(Callable { WebSettings.getDefaultUserAgent(context) })
            .B(System.getProperty("http.agent").orEmpty())
            .E(System.getProperty("http.agent").orEmpty())
            .k(pl.a_2.d, nl.e_2<Throwable> { }, pl.a_2.c, pl.a_2.c)
            .B("")
            .k(nl.e_2<String> { userAgent = it }, pl.a_2.d, pl.a_2.c, pl.a_2.c)
            .F()
    }

    override fun intercept(chain: xp.w_2.a_2): xp.f0_2 {
        return when {
            identification != null -> interceptEuid(chain)
            else -> interceptUserAgent(chain)
        }
    }

    /**
     * Check if server sends header with EUID and update identification if exists.
     */
    @Throws(IOException::class)
    private fun interceptEuid(chain: xp.w_2.a_2): xp.f0_2 {
        val response: xp.f0_2 = chain.a(chain.request())
        // Matched against the response's request host, so only API responses may update the stored
        // EUID.
        if (response.c.b.e.endsWith(API_HOST)) {
            // Reads the last value of the header, or null when it is absent.
            val euid = xp.f0_2.p(response, EUID_HEADER, null, 2)
            if (euid != null) {
                identification?.setEuid(euid)
            }
        }
        return response
    }

    /**
     * Sets user agent header.
     */
    @Throws(IOException::class)
    private fun interceptUserAgent(chain: xp.w_2.a_2): xp.f0_2 {
        val request: xp.b0_2 = chain.request()
        val headers = request.d.f()
        // The lateinit userAgent is always set by the time this runs, because the constructor
        // blocks until it is assigned.
        val agent = userAgent
        xp.u_2.c.a(USER_AGENT_HEADER)
        xp.u_2.c.b(agent, USER_AGENT_HEADER)
        // Replaces any User-Agent already on the request rather than adding a second one.
        headers.f(USER_AGENT_HEADER)
        headers.c(USER_AGENT_HEADER, agent)
        val url = checkNotNull(request.b) { "url == null" }
        val tags = request.f
        val newRequest = xp.b0_2(
            url,
            request.c,
            headers.d(),
            request.e,
            if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
        )
        return chain.a(newRequest)
    }

    private companion object {
        private const val API_HOST = "company.example"
        private const val EUID_HEADER = "x-easy-euid"
        private const val USER_AGENT_HEADER = "User-Agent"
    }
}
