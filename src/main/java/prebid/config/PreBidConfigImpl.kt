/*
 * Backs PreBidConfig with constructor values. Each per-network getter looks up its map and falls
 * back to a single default value.
 */
package prebid.config

import androidx.annotation.VisibleForTesting
import com.lorrafen.ads.AdNetwork

internal data class PreBidConfigImpl(
    override val isEnabled: Boolean,
    @VisibleForTesting val defaultMinPrice: Float,
    @VisibleForTesting val minPriceByNetwork: Map<AdNetwork, Float>,
    private val firstAttemptEnabled: Boolean,
    private val firstAttemptTimeout: Long,
    private val defaultBidExpirationMillis: Long,
    private val bidExpirationByNetwork: Map<AdNetwork, Long>,
    override val mode: BidControllerMode
) : PreBidConfig {

    override fun getFirstAttemptTimeout(): Long =
        firstAttemptTimeout

    override fun isFirstAttemptEnabled(): Boolean =
        firstAttemptEnabled

    /**
     * The lookup key is network.trim(), not network itself. A network with no entry under that key
     * gets defaultMinPrice.
     */
    override fun getMinPrice(network: AdNetwork): Float =
        minPriceByNetwork[network.trim()] ?: defaultMinPrice

    /**
     * This getter resolves the same way as getMinPrice: bidExpirationByNetwork is read with the
     * trimmed key, and defaultBidExpirationMillis is returned when the entry is missing.
     */
    override fun getBidExpiration(network: AdNetwork): Long =
        bidExpirationByNetwork[network.trim()] ?: defaultBidExpirationMillis

}
