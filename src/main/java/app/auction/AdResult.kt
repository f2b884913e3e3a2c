/*
 * Models an auction outcome as either a winning ad or a failure reason string; Failure extends
 * AdResult<Nothing>, so through the covariant parameter one Failure fits any AdResult<AdT>.
 */
package app.auction

import ads.banner2.AdController
import ads.flow.AdInstance as AdInstance2
import ads.flow2.AdInstance

internal sealed class AdResult<out AdT> {
    data class Success<AdT>(val ad: AdT) : AdResult<AdT>() {
        /**
         * Logs the upper-cased network name for the three known ad types and UNKNOWN for anything
         * else.
         */
        override fun toString() = "Success: ${
            when (ad) {
                is AdController -> ad.info.network.value.uppercase()
                is AdInstance2 -> ad.info.network.value.uppercase()
                is AdInstance -> ad.info.network.value.uppercase()
                else -> "UNKNOWN"
            }
        }"
    }

    data class Failure(val error: String) : AdResult<Nothing>() {
        override fun toString() = "Fail(error=$error)"
    }
}
