/*
 * Adapter configuration for Smaato pre-bidding that registers under AdNetwork.SMAATO and reads its
 * state live. Initialization comes from the config store, and enablement comes from the bidder
 * config that a subclass supplies through getBidder.
 */
package app.ads.smaato

import android.content.Context
import app.bidding5.BaseAdapterConfig
import app.smaato.SmaatoConfigStore
import app.smaato2.SmaatoPreBidConfig
import com.lorrafen.ads.AdNetwork

internal abstract class SmaatoPreBidBidder(
    private val sdk: SmaatoConfigStore,
    private val context: Context,
) : BaseAdapterConfig(
    context,
    AdNetwork.SMAATO,
    "Smaato PreBid",
    "Smaato PreBid",
) {
    override val isInitialized: Boolean get() = sdk.isInitialized

    override val isEnabled: Boolean get() =
        getBidder().isEnabled

    abstract fun getBidder(): SmaatoPreBidConfig
}
