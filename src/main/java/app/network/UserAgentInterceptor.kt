package app.network

import android.content.Context
import java.io.IOException
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import utils.WebViewUtils

internal class UserAgentInterceptor(context: Context) : xp.w_2 {

    /**
     * Formatted as "<package>/android/<version>", e.g. "com.app/android/1.2.0"; Locale.US keeps
     * the formatting independent of the device locale.
     */
    private val userAgent =
        String.format(Locale.US, "%s/android/%s", context.packageName, WebViewUtils.getAppVersion(context))

    @Throws(IOException::class)
    override fun intercept(chain: xp.w_2.a_2): xp.f0_2 {
        val originalRequest: xp.b0_2 = chain.request()
        val headers = originalRequest.d.f()
        // Validates the header name and value, so a version string with illegal characters throws
        // here.
        xp.u_2.c.a(USER_AGENT_HEADER)
        xp.u_2.c.b(userAgent, USER_AGENT_HEADER)
        // Removes any existing User-Agent before adding this one.
        headers.f(USER_AGENT_HEADER)
        headers.c(USER_AGENT_HEADER, userAgent)
        val url = checkNotNull(originalRequest.b) { "url == null" }
        val tags = originalRequest.f
        val request = xp.b0_2(
            url,
            originalRequest.c,
            headers.d(),
            originalRequest.e,
            if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
        )
        return chain.a(request)
    }

    private companion object {
        private const val USER_AGENT_HEADER = "User-Agent"
    }
}
