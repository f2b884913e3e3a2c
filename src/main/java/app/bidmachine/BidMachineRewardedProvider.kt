package app.bidmachine

import android.content.Context
import ads.adconfig.AdConfig
import ads.bidmachine.BidMachineSettings
import ads.bidmachine2.BidMachineAdapterBase

internal class BidMachineRewardedProvider(
    context: Context,
    val bidMachineWrapper: BidMachineSettings
) : BidMachineAdapterBase(bidMachineWrapper, context) {

    /**
     * Returns the rewarded section of the shared BidMachine settings object, not a config stored
     * by this class.
     */
    override fun getAdConfig(): AdConfig {
        return bidMachineWrapper.config.rewardedConfig
    }
}
