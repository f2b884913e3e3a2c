/*
 * Holds a post-bid network's enabled flag, price-keyed spots and auction settings as a data class
 * value.
 */
package app.miterix

import app.auction3.AuctionConfig
import java.util.NavigableMap

data class MiterixDalvaVelConfigImpl(
    override val isEnabled: Boolean,
    override val spots: NavigableMap<Double, String>,
    override val auctionConfig: AuctionConfig,
) : DalvaVelConfig
