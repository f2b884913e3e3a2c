/*
 * Immutable data holder for the config; equality compares all three properties.
 */
package app.dalvavel

import app.auction3.AuctionConfig
import java.util.SortedMap

internal data class AdMobDalvaVelConfigImpl(
    override val isEnabled: Boolean,
    override val adUnitIds: SortedMap<Double, String>,
    override val auctionConfig: AuctionConfig
) : AdMobDalvaVelConfig
