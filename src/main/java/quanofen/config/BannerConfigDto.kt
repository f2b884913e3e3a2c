package quanofen.config

import tf.c_2

/**
 * Each property binds to the JSON key in its c_2 annotation; renaming a property keeps the key
 * unchanged.
 */
data class BannerConfigDto(
    @field:c_2("enabled") val isEnabled: Int? = null,
    @field:c_2("placements") val placements: Set<String>? = null,
    @field:c_2("retry_strategy") val retryStrategy: List<Long>? = null,
    @field:c_2("refresh_strategy") val refreshStrategy: List<RefreshRateDto>? = null,
    @field:c_2("wait_dalvavel") val shouldWaitDalvaVel: Int? = null,
    @field:c_2("show_strategy") val showStrategyConfig: ShowStrategyConfigDto? = null,
    @field:c_2("prebid") val preBidConfig: PreBidConfigDto? = null,
    @field:c_2("mediator") val selviRen: SelviRenDto? = null,
    @field:c_2("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
    @field:c_2("thread_count_limit") val threadCountLimit: Int? = null,
) {

    /**
     * Keys under time_show_by_network are network names; defaultTimeShowSeconds applies to any
     * network absent from the map.
     */
    data class RefreshRateDto(
        @field:c_2("time_show") val defaultTimeShowSeconds: Long? = null,
        @field:c_2("time_show_by_network") val timeShowByNetworkSeconds: Map<String, Long>? = null,
        @field:c_2("precache_time") val preCacheTimeSeconds: Long? = null,
        @field:c_2("switch_barrier") val switchBarrier: Int? = null,
    )

    /**
     * Implements PreBidConfig, so each override here must keep the interface's name and type.
     */
    data class PreBidConfigDto(
        @field:c_2("enabled") override val isEnabled: Int? = null,
        @field:c_2("min_price") override val defaultMinPrice: Float? = null,
        @field:c_2("min_price_by_network") override val minPriceByNetwork: Map<String, Float>? = null,
        @field:c_2("networks") override val networks: Set<String>? = null,
        @field:c_2("1st_imp_auction") override val firstAttemptEnabled: Int? = null,
        @field:c_2("1st_imp_tmax") override val firstAttemptTimeout: Long? = null,
        @field:c_2("bid_expiration") override val defaultBidExpiration: Long? = null,
        @field:c_2("bid_expiration_by_network") override val bidExpirationByNetwork: Map<String, Long>? = null,
        @field:c_2("mode") override val mode: Int? = null,
    ) : PreBidConfig

    data class SelviRenDto(
        @field:c_2("enabled") val isEnabled: Int? = null,
        @field:c_2("network") val network: String? = null,
    )

    /**
     * Implements DalvaVelConfig; minPrice and galdaLorStep are Double here, while prebid prices
     * are Float.
     */
    data class DalvaVelConfigDto(
        @field:c_2("enabled") override val isEnabled: Int? = null,
        @field:c_2("tmax") override val auctionTimeoutMillis: Long? = null,
        @field:c_2("min_price") override val minPrice: Double? = null,
        @field:c_2("price_floor_step") override val galdaLorStep: Double? = null,
        @field:c_2("networks") override val networks: Set<String>? = null,
    ) : DalvaVelConfig

    data class ShowStrategyConfigDto(
        @field:c_2("start") val start: StartConfigStrategyDto? = null,
        @field:c_2("stop") val stop: StopConfigStrategyDto? = null,
    ) {

        /**
         * Start and stop share three keys; stop also reads "impression_count". Fields are var, so
         * they can change after parsing.
         */
        data class StartConfigStrategyDto(
            @field:c_2("session_time") var sessionTime: Long? = null,
            @field:c_2("needed_count") var neededCount: Int? = null,
            @field:c_2("level_attempt") var levelAttempt: Int? = null,
        )

        data class StopConfigStrategyDto(
            @field:c_2("session_time") var sessionTime: Long? = null,
            @field:c_2("needed_count") var neededCount: Int? = null,
            @field:c_2("level_attempt") var levelAttempt: Int? = null,
            @field:c_2("impression_count") var impressionCount: Int? = null,
        )
    }
}
