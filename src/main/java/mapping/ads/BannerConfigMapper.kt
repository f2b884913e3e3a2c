/*
 * Maps the banner config DTO's refresh-rate step into milliseconds and sanitises each value:
 * invalid or missing durations fall back to defaults, and unknown networks are dropped. The
 * post-bid, mediator and pre-bid mappers are held here, each with a default instance.
 */
package mapping.ads

import adconfig2.BannerConfig
import ads.dalvavel.BannerDalvaVelConfig
import ads.rules.isValidDuration
import ads.rules.validOrDefault
import banner.config.BannerRefreshRate
import banner.config.BannerRefreshRateImpl
import com.lorrafen.ads.AdNetwork
import mediation.BannerAdapter
import quanofen.config.BannerConfigDto
import java.util.concurrent.TimeUnit

/** Banner refresh times in seconds when the config gives none or an invalid one. */
val DEFAULT_REFRESH_TIMES: List<Long> = listOf(10L, 30L)

/**
 * The banner's post-bid, mediator and pre-bid mappers, and the mapping of one refresh step.
 */
class BannerConfigMapper(
    val dalvaVelMapper: BannerDalvaVelConfig = BannerDalvaVelConfig(),
    val mediatorMapper: BannerAdapter = BannerAdapter(),
    val preBidMapper: BannerConfig = BannerConfig()
) {

    /**
     * A step shows each banner for time_show seconds (30 when missing or under 1 s), per network
     * where time_show_by_network names a known network, precaches the next one precache_time
     * seconds (5) before, and starts at the switch_barrier-th banner (0).
     */
    fun mapStep(dto: BannerConfigDto.RefreshRateDto?): BannerRefreshRate {
        // For example, 20 becomes 20000 ms, while null or 0 falls back to 30, which is 30000 ms.
        val timeShow = dto?.defaultTimeShowSeconds?.takeIf { it.isValidDuration(TimeUnit.SECONDS, 1L) } ?: 30L
        // Bad durations are dropped before the names are resolved; if two names resolve to one
        // network, mapKeys keeps the later entry.
        val timeShowByNetwork = dto?.timeShowByNetworkSeconds.orEmpty()
            .filterValues { it.isValidDuration(TimeUnit.SECONDS, 1L) }
            .mapKeys { AdNetwork.fromName(it.key) }
            .filterKeys { it != AdNetwork.UNKNOWN }
            .mapValues { TimeUnit.SECONDS.toMillis(it.value) }
        // The minimum is 0, so a precache time of 0 is kept rather than replaced by 5.
        val precacheTime = dto?.preCacheTimeSeconds?.takeIf { it.isValidDuration(TimeUnit.SECONDS, 0L) } ?: 5L
        // switchBarrier stays a count; only the durations become milliseconds.
        return BannerRefreshRateImpl(
            TimeUnit.SECONDS.toMillis(timeShow),
            timeShowByNetwork,
            TimeUnit.SECONDS.toMillis(precacheTime),
            dto?.switchBarrier.validOrDefault(0)
        )
    }
}
