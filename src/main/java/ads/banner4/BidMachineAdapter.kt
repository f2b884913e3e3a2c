package ads.banner4

import ads.adapterconfig.AdapterSettings
import ads.bidmachine.BidMachineSettings
import ads.networkconfig.NetworkSettings
import dalvavel.adnetwork.DalvaVelAdapter

internal class BidMachineAdapter(
    private val bidMachineWrapper: BidMachineSettings
) : DalvaVelAdapter(bidMachineWrapper) {

    /**
     * Both settings come from the same banner config of the wrapper, read on every access.
     */
    override val adapter: AdapterSettings
        get() = bidMachineWrapper.config().bannerConfig()

    override val networkSettings: NetworkSettings
        get() = bidMachineWrapper.config().bannerConfig()

}
