/*
 * Contract for one banner refresh step: show time per network, precache load time and switch
 * barrier.
 */
package banner.config

import com.lorrafen.ads.AdNetwork

interface BannerRefreshRate {

    fun getTimeShowMillis(adNetwork: AdNetwork?): Long

    fun getPrecacheTimeLoadMillis(): Long

    fun getSwitchBarrier(): Int
}
