/*
 * Holds the timing values for one refresh step; only the show time varies by network.
 */
package banner.config

import com.lorrafen.ads.AdNetwork

internal data class BannerRefreshRateImpl(
    private val defaultTimeShowMillis: Long,
    private val timeShowMillisByNetwork: Map<AdNetwork, Long>,
    private val precacheTimeLoadMillis: Long,
    private val switchBarrier: Int
) : BannerRefreshRate {

    /**
     * A null network, or one missing from the map after trim(), falls back to the default. With a
     * default of 15000 and one network mapped to 30000, that network gets 30000 and every other
     * network gets 15000.
     */
    override fun getTimeShowMillis(adNetwork: AdNetwork?): Long {
        return adNetwork
            ?.trim()
            ?.let { timeShowMillisByNetwork[it] ?: defaultTimeShowMillis }
            ?: defaultTimeShowMillis
    }

    override fun getPrecacheTimeLoadMillis(): Long {
        return precacheTimeLoadMillis
    }

    override fun getSwitchBarrier(): Int {
        return switchBarrier
    }
}
