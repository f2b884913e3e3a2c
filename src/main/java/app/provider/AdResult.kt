/*
 * Outcome of one ad load. Success carries the network, price, priority and ad. Fail carries the
 * network and an error text, and as AdResult<Nothing> it fits any ad type.
 */
package app.provider

import ads.banner2.AdController
import ads.flow.AdInstance as FlowAdInstance
import ads.flow2.AdInstance as Flow2AdInstance
import com.lorrafen.ads.AdNetwork

internal sealed class AdResult<out AdT> {
    data class Success<AdT>(
        val adNetwork: AdNetwork,
        val price: Double,
        val priority: Int,
        val ad: AdT
    ) : AdResult<AdT>() {
        /**
         * Ads of any type other than the three checked here are left untouched.
         */
        fun destroyAd() {
            when (ad) {
                is AdController -> ad.destroy()
                is FlowAdInstance -> ad.destroy()
                is Flow2AdInstance -> ad.destroy()
            }
        }
    }

    data class Fail(
        val adNetwork: AdNetwork,
        val error: String
    ) : AdResult<Nothing>()
}
