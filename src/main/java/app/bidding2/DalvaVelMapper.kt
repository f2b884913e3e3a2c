package app.bidding2

import ads.session.AdFormat2
import ads.session.BidStage
import com.lorrafen.ads.AdNetwork
import quanofen.config.AdsConfigDto
import mapping.ConfigMapper
import price.divideByThousand
import ads.rules.AdRules
import java.util.NavigableMap
import java.util.TreeMap

class DalvaVelMapper : ConfigMapper() {

    // Check if post bid request is eligible.
    fun isEligible(config: AdsConfigDto, prices: NavigableMap<Double, Any?>): Boolean {
        // Requires both the dalvavel stage for this network to be enabled and at least one price
        // entry.
        return AdRules.isNetworkEnabled(config, AdFormat2.BANNER, BidStage.DALVAVEL, AdNetwork.SMAATO) && prices.isNotEmpty()
    }

    /**
     * Rescales every key by 1/1000 into a fresh sorted map, e.g. key 1500.0 becomes 1.5; null
     * input yields an empty map. Keys that collapse to the same value keep the last one visited.
     */
    fun normalizePrices(allPrices: NavigableMap<Double, Any?>?): NavigableMap<Double, Any?> {
        val prices: Map<Double, Any?> = allPrices ?: emptyMap()
        return TreeMap<Double, Any?>().apply {
            prices.forEach { (key, value) ->
                put(divideByThousand(key), value)
            }
        }
    }
}
