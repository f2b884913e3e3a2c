package app.network3

import ads.AdsState
import android.content.Context
import app.network.EuidInterceptor
import app.network.NetworkMonitor
import consent2.ConsentStorage
import errors.ErrorHandler
import il.v_2
import java.util.Objects
import responses.ResponseMapper
import xl.f_2
import xl.j_2
import xp.f0_2
import xp.z_2

/**
 * Fetches responses over the network
 */
class NetworkFetcher(context: Context, connectionManager: NetworkMonitor) : ConsentStorage(context, connectionManager) {

    /**
     * Client to fetch content
     */
    private val clientLazy = lazy {
        // Built on first use and then reused, from the monitor's client.
        z_2(connectionManager.getClient().b().apply {
            // Added before wrapping, so every request from this client passes through it.
            a(EuidInterceptor(context))

            // Redirects are not followed
            i = false
            h = false
        })
    }

    /**
     * Fetches a [url] and returns an observable of the response.
     */
    fun fetch(url: String): v_2<f0_2>
        = f_2(j_2(observeNetwork().v(im.a_2.c), FetchRequest(this, url)), ResponseMapper.DEFAULT)
        .r(object : ErrorHandler() {
            // The code value is not read; every error takes the same path.
            public override fun onError(code: Int) {
                Objects.requireNonNull(AdsState.Companion)
            }
        })
}
