/*
 * Supplies BidMachine settings and context to the rewarded loader, reading the pre-bid unit
 * configuration from the rewarded section on every access.
 */
package app.bidmachine

import android.content.Context
import bidmachine.unit.PreBidUnitConfig
import ads.bidmachine.BidMachineSettings
import ads.bidmachine2.BidMachineAdapterBase

internal class BidMachineRewardedProvider(
    context: Context,
    val bidMachineWrapper: BidMachineSettings
) : BidMachineAdapterBase(bidMachineWrapper, context) {

    override val adConfig: PreBidUnitConfig
        get() = bidMachineWrapper.config.preBidRewardedConfig
}
