/*
 * Abstract base for BidMachine pre-bid adapters, registered with BaseAdapterConfig under
 * BIDMACHINE. Each subclass supplies adConfig, which decides isEnabled. Readiness is taken from
 * the shared settings' isInitialized.
 */
package ads.bidmachine2

import android.content.Context
import com.lorrafen.ads.AdNetwork
import ads.bidmachine.BidMachineSettings
import bidmachine.unit.PreBidUnitConfig
import app.bidding5.BaseAdapterConfig

internal abstract class BidMachineAdapterBase(
    protected val sdk: BidMachineSettings,
    val context: Context
) : BaseAdapterConfig(context, AdNetwork.BIDMACHINE, "BidMachine PreBid", "BidMachine PreBid") {

    val placementPrefix = "bm_pf"

    protected abstract val adConfig: PreBidUnitConfig

    override val isEnabled: Boolean
        get() = adConfig.isEnabled

    override val isInitialized: Boolean
        get() = sdk.isInitialized
}
