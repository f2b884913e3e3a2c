/*
 * Holds one bid stage's result within an attempt; the nested Builder gathers the values field by
 * field, and build() freezes them into the immutable record.
 */
package ads.attempt

import ads.session.BidStage
import com.lorrafen.ads.AdNetwork

internal data class AdProviderData(
    val adProvider: BidStage,
    val adNetwork: AdNetwork,
    val cpm: Double,
    val startTimestamp: Long,
    val endTimestamp: Long,
    val isSuccess: Boolean,
    val issue: String?
) {

    internal class Builder(
        private val adProvider: BidStage
    ) {

        /**
         * Any field left unset keeps its default: zero CPM and timestamps, failure, no issue and
         * the UNKNOWN network.
         */
        var cpm: Double = 0.0
        var startTimestamp: Long = 0L
        var endTimestamp: Long = 0L
        var isSuccess: Boolean = false
        var issue: String? = null
        var adNetwork: AdNetwork = AdNetwork.UNKNOWN

        fun build(): AdProviderData =
            AdProviderData(adProvider, adNetwork, cpm, startTimestamp, endTimestamp, isSuccess, issue)

    }

}
