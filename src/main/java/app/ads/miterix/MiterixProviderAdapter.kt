package app.ads.miterix

import miterix.MiterixWrapper
import miterix.config.PriceConfig
import dalvavel.adapter.AdapterBase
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
    override fun getPriceConfig(): PriceConfig = (sdkInstance as MiterixWrapper).getConfig().getPriceConfig()

    /**
     * The price config itself serves as the adapter.
     */
    override fun getAdapter(): AdapterBase = getPriceConfig()
}
