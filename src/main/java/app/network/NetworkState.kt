/*
 * Contract for the shared HTTP client and a connectivity check.
 */
package app.network

import okhttp3.OkHttpClient

internal interface NetworkState {
    fun getClient(): OkHttpClient
    fun isNetworkAvailable(): Boolean
}
