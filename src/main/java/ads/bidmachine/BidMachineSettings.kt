package ads.bidmachine

import bidmachine.config.BidMachineConfig
import config.Configurable

/**
 * BidMachine settings whose config can be replaced at runtime.
 */
interface BidMachineSettings : Configurable<BidMachineConfig> {

    val sellerId: String
}
