/*
 * Holds DTB slot prices. Staged pendingPrices become active prices once enabled is set.
 */
package ads.amazon2

import android.content.Context
import pricing.PriceLogger

internal class DtbPriceCache(val context: Context) {
    var enabled: Boolean = false

    var pendingPrices: Map<String, Float> = mutableMapOf()
    val prices: MutableMap<String, Float> = mutableMapOf()

    val logger = PriceLogger()
}
