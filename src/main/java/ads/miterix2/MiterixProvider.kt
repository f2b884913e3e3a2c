/*
 * Interstitial provider whose config and adapter both resolve to the DalvaVel interstitial config
 * of the SDK instance, cast to InitializerConfig on each read.
 */
package ads.miterix2

import app.miterix.DalvaVelConfig
import initializer.InitializerConfig
import dalvavel.adnetwork.DalvaVelAdapter

internal class MiterixProvider(
    miterixWrapper: InitializerConfig,
) : DalvaVelAdapter(miterixWrapper) {

    /**
     * Read from the SDK configuration on every access.
     */
    override val miterixConfig: DalvaVelConfig get() =
        (sdkInstance as InitializerConfig).config.getDalvaVelInterstitialConfig()

    override val adapter: DalvaVelConfig get() = miterixConfig
}
