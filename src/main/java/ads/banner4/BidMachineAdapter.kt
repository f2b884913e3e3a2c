/*
 * Hands the base adapter the banner config held by the wrapped settings; both overridden
 * properties read the same dalvaVelBannerConfig on every access.
 */
package ads.banner4

import app.ads.dalvavel2.DalvaVelConfig
import ads.bidmachine.BidMachineSettings
import dalvavel.adnetwork.DalvaVelAdapter

internal class BidMachineAdapter(
    private val bidMachineWrapper: BidMachineSettings
) : DalvaVelAdapter(bidMachineWrapper) {

    override val adapter: DalvaVelConfig
        get() = bidMachineWrapper.config.dalvaVelBannerConfig

    override val bidMachineConfig: DalvaVelConfig
        get() = bidMachineWrapper.config.dalvaVelBannerConfig

}
