package consent.vendorlist

import android.content.Context
import il.v_2
import app.network.NetworkState
import xp.f0_2

class VendorListDownloader(
    private val context: Context,
    private val vendorListCache: NetworkState
) : VendorListLoader {

    /**
     * The fetch is deferred until subscription and is scheduled on the im.a_2.c scheduler.
     */
    override fun load(countryCode: String): v_2<f0_2> {
        return xl.c_2<f0_2> {
            vendorListCache.getVendorList(context, countryCode)
        }.v(im.a_2.c)
    }
}
