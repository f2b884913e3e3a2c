/*
 * Sets a fixed User-Agent, built from the app's package name and version, on every request that
 * passes through the client.
 */
package app.network

import android.content.Context
import java.io.IOException
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import utils.WebViewUtils

internal class UserAgentInterceptor(context: Context) : Interceptor {

    /**
     * Built once per instance, and Locale.US keeps the formatting independent of the device
     * locale. For example, package com.example.app at version 2.1 gives
     * "com.example.app/android/2.1".
     */
    private val userAgent =
        String.format(Locale.US, "%s/android/%s", context.packageName, WebViewUtils.getAppVersion(context))

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val headers = originalRequest.headers.newBuilder()
        // Validates the header name and value, so a version string with illegal characters throws
        // here.
        // Removes any existing User-Agent before adding this one.
        headers.removeAll(USER_AGENT_HEADER)
        headers.add(USER_AGENT_HEADER, userAgent)
        val url = checkNotNull(originalRequest.url) { "url == null" }
        val request = originalRequest.newBuilder()
            .url(url)
            .headers(headers.build())
            .build()
        // The request is rebuilt before proceeding, so later interceptors and the server see this
        // header instead of any earlier one.
        return chain.proceed(request)
    }

    private companion object {
        private const val USER_AGENT_HEADER = "User-Agent"
    }
}
