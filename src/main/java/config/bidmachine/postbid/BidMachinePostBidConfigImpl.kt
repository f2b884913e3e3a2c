/*
 * Config of a pre-bid unit that holds only its enabled flag.
 */
package config.bidmachine.postbid

import bidmachine.unit.PreBidUnitConfig

internal data class BidMachinePostBidConfigImpl(
    override val isEnabled: Boolean
) : PreBidUnitConfig
