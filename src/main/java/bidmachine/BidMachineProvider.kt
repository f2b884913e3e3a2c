package bidmachine

import ads.bidmachine.BidMachineSettings

import app.ads.dalvavel2.DalvaVelConfig as NetworkSettings

import app.ads.dalvavel2.DalvaVelConfig as ProviderConfig

import dalvavel.adnetwork.DalvaVelAdapter as BaseNetworkProvider

/**
 * Exposes the BidMachine wrapper's network settings as both its settings and its provider config.
 */
internal class BidMachineProvider(
    val bidMachineWrapper: BidMachineSettings,
) : BaseNetworkProvider(bidMachineWrapper) {

    /**
     * Read from the wrapper on every access, so config changes are picked up.
     */
    override val bidMachineConfig: NetworkSettings
        get() = bidMachineWrapper.config.dalvaVelInterstitialConfig

    override val adapter: ProviderConfig
        get() = bidMachineWrapper.config.dalvaVelInterstitialConfig
}
