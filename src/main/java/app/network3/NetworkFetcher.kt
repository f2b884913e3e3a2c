package app.network3

import ads.AdsState
import android.content.Context
import app.network.EuidInterceptor
import app.network.NetworkMonitor
import consent2.ConsentStorage
import errors.ErrorHandler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Objects
import okhttp3.Response
import responses.ResponseMapper

/**
 * Fetches responses over the network
 */
class NetworkFetcher(context: Context, connectionManager: NetworkMonitor) : ConsentStorage(context, connectionManager) {

    /**
     * Client to fetch content
     */
    private val clientLazy = lazy {
        // Built on first use and then reused, from the monitor's client.
        connectionManager.getClient().newBuilder().apply {
            // Added before wrapping, so every request from this client passes through it.
            addInterceptor(EuidInterceptor(context))

            // Redirects are not followed
            followSslRedirects(false)
            followRedirects(false)
        }.build()
    }

    /**
     * Fetches a [url] and returns an observable of the response.
     */
    fun fetch(url: String): Single<Response>
        = observeNetwork().subscribeOn(Schedulers.io()).flatMap(FetchRequest(this, url)).doOnError(ResponseMapper.DEFAULT)
        .onErrorResumeNext(object : ErrorHandler() {
            // The code value is not read; every error takes the same path.
            public override fun onError(code: Int) {
                Objects.requireNonNull(AdsState.Companion)
            }
        })
}
