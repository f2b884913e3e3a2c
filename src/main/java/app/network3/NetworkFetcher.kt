/*
 * Fetches a URL over HTTP, but only after observeNetwork reports a connection. The OkHttp client
 * is built on the first fetch that finds a connection and is then reused. Subscription to the
 * network check happens on the IO scheduler. A missing connection becomes an IOException, which
 * goes through the same error handling as a failed request.
 */
package app.network3

import state.AdsState
import android.content.Context
import app.network.EuidInterceptor
import app.network.NetworkMonitor
import consent2.ConsentStorage
import app.errors.ErrorHandler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Objects
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Fetches responses over the network
 */
class NetworkFetcher(context: Context, connectionManager: NetworkMonitor) : ConsentStorage(context, connectionManager) {

    /**
     * Client to fetch content
     */
    private val clientLazy = lazy {
        connectionManager.getClient().newBuilder().apply {
            addInterceptor(EuidInterceptor(context))

            // Redirects are not followed
            followSslRedirects(false)
            // With both set to false, a 3xx reply comes back to the caller as the Response instead
            // of being followed.
            followRedirects(false)
        }.build()
    }

    /**
     * Fetches a [url] and returns an observable of the response.
     */
    fun fetch(url: String): Single<Response>
        = observeNetwork().subscribeOn(Schedulers.io()).flatMap { connected -> if (connected) Single.fromCallable { clientLazy.value.newCall(Request.Builder().url(url).build()).execute() } else Single.error(IOException("No network")) }.doOnError(AdsState::error)
        .onErrorResumeNext(object : ErrorHandler() {
            public override fun onError(code: Int) {
                Objects.requireNonNull(AdsState)
            }
        })
}
