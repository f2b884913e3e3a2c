package consent.vendorlist

import android.content.Context
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.network.NetworkState
import io.reactivex.SingleEmitter
import okhttp3.Request
import okhttp3.Response
import utils.WebViewUtils

internal class VendorListDownloader(
    private val context: Context,
    private val vendorListCache: NetworkState
) : VendorListLoader {

    /**
     * The fetch is deferred until subscription and is scheduled on the Schedulers.io() scheduler.
     */
    override fun load(countryCode: String): Single<Response> {
        return Single.create<Response> {
            requestVendorList(it, countryCode)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * GETs the vendor list from the consent server in the given language; without a network the
     * request fails at once.
     */
    private fun requestVendorList(emitter: SingleEmitter<Response>, language: String) {
        if (!vendorListCache.isNetworkAvailable()) {
            emitter.onError(Exception("Network not available"))
            return
        }
        val host = if (WebViewUtils.isDebuggable(context)) "https://consent-test.service.example" else "https://consent.service.example"
        runCatching {
            val request = Request.Builder().url("$host/api/v1/vendor_list").header("Accept-Language", language).get().build()
            emitter.onSuccess(vendorListCache.getClient().newCall(request).execute())
        }.onFailure { emitter.tryOnError(it) }
    }
}
