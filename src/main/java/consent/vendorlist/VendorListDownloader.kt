package consent.vendorlist

import android.content.Context
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import app.network.NetworkState
import okhttp3.Response

class VendorListDownloader(
    private val context: Context,
    private val vendorListCache: NetworkState
) : VendorListLoader {

    /**
     * The fetch is deferred until subscription and is scheduled on the Schedulers.io() scheduler.
     */
    override fun load(countryCode: String): Single<Response> {
        return Single.create<Response> {
            vendorListCache.getVendorList(context, countryCode)
        }.subscribeOn(Schedulers.io())
    }
}
