/*
 * Feeds DalvaVelAdapter with BidMachine rewarded settings. Both config properties read the same
 * dalvaVelRewardedConfig from the wrapper on every access, so a replaced config is seen at once.
 */
package ads.rewarded

import app.ads.dalvavel2.DalvaVelConfig
import ads.bidmachine.BidMachineSettings
import dalvavel.adnetwork.DalvaVelAdapter

internal class BidMachineRewardedAdapter(private val bidMachineWrapper: BidMachineSettings) :
    DalvaVelAdapter(bidMachineWrapper) {

    override val bidMachineConfig: DalvaVelConfig
        get() = bidMachineWrapper.config.dalvaVelRewardedConfig

    override val adapter: DalvaVelConfig
        get() = bidMachineWrapper.config.dalvaVelRewardedConfig

}
