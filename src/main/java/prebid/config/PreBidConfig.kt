/*
 * Read-only prebid settings: the enabled flag, mode, first-attempt timing, and per-network minimum
 * price and bid expiration.
 */
package prebid.config

import com.lorrafen.ads.AdNetwork

interface PreBidConfig {

    val isEnabled: Boolean

    val mode: BidControllerMode

    fun getFirstAttemptTimeout(): Long

    fun isFirstAttemptEnabled(): Boolean

    fun getMinPrice(network: AdNetwork): Float

    fun getBidExpiration(network: AdNetwork): Long

}
