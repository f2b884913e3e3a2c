package app.ads.miterix

import initializer.InitializerConfig as MiterixWrapper
import app.miterix.DalvaVelConfig as PriceConfig
import dalvavel.adnetwork.DalvaVelAdapter

/**
 * Post-bid adapter backed by the [MiterixWrapper].
 */
internal class MiterixProviderAdapter(
    miterixWrapper: MiterixWrapper
) : DalvaVelAdapter(miterixWrapper) {

    /**
     * The SDK instance is assumed to be the MiterixWrapper passed to the constructor, so the
     * cast holds.
     */
    override val miterixConfig: PriceConfig get() = (sdkInstance as MiterixWrapper).config.getDalvaVelBannerConfig()

    /**
     * The price config itself serves as the adapter.
     */
    override val adapter: PriceConfig get() = miterixConfig
}
