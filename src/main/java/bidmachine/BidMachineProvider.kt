package bidmachine

import ads.bidmachine.BidMachineSettings

import ads.bidmachine.config.NetworkSettings

import ads.config.ProviderConfig

import networkprovider.BaseNetworkProvider

/**
 * Exposes the BidMachine wrapper's network settings as both its settings and its provider config.
 */
class BidMachineProvider(
    val bidMachineWrapper: BidMachineSettings,
) : BaseNetworkProvider(bidMachineWrapper) {

    /**
     * Read from the wrapper on every access, so config changes are picked up.
     */
    override val networkSettings: NetworkSettings
        get() = bidMachineWrapper.config.networkSettings

    override fun providerConfig(): ProviderConfig =
        bidMachineWrapper.config.networkSettings
}
