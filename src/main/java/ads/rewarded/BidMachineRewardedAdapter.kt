package ads.rewarded

import app.ads.dalvavel2.DalvaVelConfig
import ads.bidmachine.BidMachineSettings
import app.auction3.NetworkConfig
import dalvavel.adnetwork.DalvaVelAdapter

internal class BidMachineRewardedAdapter(private val bidMachineWrapper: BidMachineSettings) :
    DalvaVelAdapter(bidMachineWrapper) {

    /**
     * Both overrides return the same sdkConfig, read again on each access.
     */
    override val config: DalvaVelConfig
        get() = bidMachineWrapper.settings.sdkConfig

    override val networkSettings: NetworkConfig
        get() = bidMachineWrapper.settings.sdkConfig

}
