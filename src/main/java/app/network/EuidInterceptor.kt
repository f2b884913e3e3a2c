/*
 * Either records the EUID that the API server returns, or sets the User-Agent header, depending on
 * which constructor built it. The primary constructor stores an Identification, so each call goes
 * to interceptEuid. The Context constructor leaves identification null, so each call goes to
 * interceptUserAgent with a user agent captured during construction. It pairs with
 * UserIdentityInterceptor, which sends the stored EUID to the same hosts through the shared
 * isApiHost check.
 */
package app.network

import android.content.Context
import android.webkit.WebSettings
import dc.AnalyticsIds
import dc.Identification
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.Callable

/**
 * Apply EUID adapter
 */
internal class EuidInterceptor : Interceptor {

    /**
     * Whether this is null picks the mode in intercept.
     */
    private var identification: Identification? = null
    private lateinit var userAgent: String

    constructor(identification: Identification = AnalyticsIds.get()) {
        this.identification = identification
    }

    constructor(context: Context) {
        // With no scheduler, the chain runs synchronously inside the constructor. startWith first
        // assigns the http.agent property (or empty), then the WebView default user agent
        // overwrites it. If that lookup throws, the http.agent value is emitted again instead, so
        // userAgent is set before the constructor returns.
        Observable.fromCallable(Callable { WebSettings.getDefaultUserAgent(context) })
            .onErrorReturnItem(System.getProperty("http.agent").orEmpty())
            .startWith(System.getProperty("http.agent").orEmpty())
            .doOnError(Consumer<Throwable> { })
            .onErrorReturnItem("")
            .doOnNext(Consumer<String> { userAgent = it })
            .subscribe()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return when {
            identification != null -> interceptEuid(chain)
            else -> interceptUserAgent(chain)
        }
    }

    /**
     * Check if server sends header with EUID and update identification if exists.
     */
    @Throws(IOException::class)
    private fun interceptEuid(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        // For example, "api.company.example" passes, but "othercompany.example" fails because the
        // suffix must start with a dot.
        if (isApiHost(response.request.url.host)) {
            val euid = response.header(EUID_HEADER)
            // A response without the header leaves the stored EUID unchanged.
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
    private fun interceptUserAgent(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val headers = request.headers.newBuilder()
        val agent = userAgent
        // Removing existing values first leaves exactly one User-Agent, the captured one.
        headers.removeAll(USER_AGENT_HEADER)
        headers.add(USER_AGENT_HEADER, agent)
        val url = checkNotNull(request.url) { "url == null" }
        val newRequest = request.newBuilder()
            .url(url)
            .headers(headers.build())
            .build()
        return chain.proceed(newRequest)
    }

    companion object {
        private const val API_HOST = "company.example"
        private const val EUID_HEADER = "x-easy-euid"
        private const val USER_AGENT_HEADER = "User-Agent"

        /** The API domain or one of its subdomains: the only hosts that exchange the EUID. */
        fun isApiHost(host: String) = host == API_HOST || host.endsWith(".$API_HOST")
    }
}
