package ads.bidmachine2

import android.content.Context
import com.lorrafen.ads.AdNetwork
import ads.bidmachine.BidMachineSettings
import ads.prebid.AdConfig
import app.bidding5.BaseAdapterConfig

/**
 * Shared base for BidMachine pre-bid adapters; subclasses only supply the ad config that gates
 * them.
 */
internal abstract class BidMachineAdapterBase(
    protected val sdk: BidMachineSettings,
    protected val context: Context
) : BaseAdapterConfig(context, AdNetwork.BIDMACHINE, "BidMachine PreBid", "BidMachine PreBid") {

    override val placementPrefix = "bm_pf"

    protected abstract val adConfig: AdConfig

    /**
     * Enabled state comes from the subclass config, while the initialized state comes from the
     * shared SDK settings.
     */
    override fun isEnabled(): Boolean {
        return adConfig.isEnabled()
    }

    override fun isInitialized(): Boolean {
        return sdk.isInitialized()
    }
}
