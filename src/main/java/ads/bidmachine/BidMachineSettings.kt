/*
 * Settings contract exposing a seller identifier alongside configurable BidMachine config.
 */
package ads.bidmachine

import bidmachine.config.BidMachineConfig
import config.holder.Configurable

internal interface BidMachineSettings : Configurable<BidMachineConfig> {

    val sellerId: String
}
