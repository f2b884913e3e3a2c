/*
 * Data class holding DalvaVelSettings values; equality compares the switch, the placements and the
 * auction config.
 */
package ads.dalvavel

import app.auction3.AuctionConfig
import java.util.NavigableMap

internal data class DalvaVelSettingsImpl(
    override val isEnabled: Boolean,
    override val placements: NavigableMap<Double, String>,
    override val auctionConfig: AuctionConfig
) : DalvaVelSettings
