package ads.dalvavel2

import app.auction3.AuctionConfig
import java.util.NavigableMap

/**
 * Dalvavel settings: enabled flag, ad space ids keyed by a double, and auction config.
 */
internal data class SmaatoDalvaVelConfigImpl(
    override val isEnabled: Boolean,
    override val adSpaceIds: NavigableMap<Double, String>,
    override val auctionConfig: AuctionConfig
) : DalvaVelConfig
