/*
 * Supplies the interstitial config from the BidMachine settings to the DalvaVelAdapter base.
 */
package bidmachine

import ads.bidmachine.BidMachineSettings

import app.ads.dalvavel2.DalvaVelConfig


import dalvavel.adnetwork.DalvaVelAdapter

internal class BidMachineProvider(
    val bidMachineWrapper: BidMachineSettings,
) : DalvaVelAdapter(bidMachineWrapper) {

    /**
     * Both overrides return the same config, read again from the wrapper on every access.
     */
    override val bidMachineConfig: DalvaVelConfig
        get() = bidMachineWrapper.config.dalvaVelInterstitialConfig

    override val adapter: DalvaVelConfig
        get() = bidMachineWrapper.config.dalvaVelInterstitialConfig
}
