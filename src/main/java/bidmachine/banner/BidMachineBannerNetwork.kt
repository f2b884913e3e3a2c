/*
 * Adapts BidMachine settings to the banner adapter base, exposing them as wrapper and reading the
 * banner pre-bid config on each access.
 */
package bidmachine.banner

import bidmachine.unit.PreBidUnitConfig
import android.content.Context
import ads.bidmachine.BidMachineSettings
import ads.bidmachine2.BidMachineAdapterBase

internal class BidMachineBannerNetwork(
    context: Context,
    bidMachineWrapper: BidMachineSettings
) : BidMachineAdapterBase(bidMachineWrapper, context) {

    @JvmField
    val wrapper: BidMachineSettings = bidMachineWrapper

    override val adConfig: PreBidUnitConfig
        get() = wrapper.config.preBidBannerConfig
}
