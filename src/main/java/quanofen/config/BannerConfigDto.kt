/*
 * Gson-mapped banner ad configuration covering the enable flag, placements, retry and refresh
 * timing, show limits, prebid, mediator and DalvaVel auction sections, with each nested DTO
 * mirroring a nested JSON object. PreBidConfigDto and DalvaVelConfigDto implement PreBidConfig and
 * DalvaVelConfig, so other code can read them through those interfaces. Several property names
 * differ from their keys: refreshTimes reads retry_strategy, steps reads refresh_strategy, limits
 * reads show_strategy, precache reads wait_dalvavel and threshold reads thread_count_limit.
 */
package quanofen.config

import com.google.gson.annotations.SerializedName

/**
 * Each property binds to the JSON key in its SerializedName annotation; renaming a property keeps the key
 * unchanged.
 */
data class BannerConfigDto(
    @field:SerializedName("enabled") val enabled: Int? = null,
    @field:SerializedName("placements") val placements: Set<String>? = null,
    @field:SerializedName("retry_strategy") val refreshTimes: List<Long>? = null,
    @field:SerializedName("refresh_strategy") val steps: List<RefreshRateDto>? = null,
    @field:SerializedName("wait_dalvavel") val precache: Int? = null,
    @field:SerializedName("show_strategy") val limits: ShowStrategyConfigDto? = null,
    @field:SerializedName("prebid") val preBid: PreBidConfigDto? = null,
    @field:SerializedName("mediator") val mediator: SelviRenDto? = null,
    @field:SerializedName("dalvavel") val dalvaVel: DalvaVelConfigDto? = null,
    @field:SerializedName("thread_count_limit") val threshold: Int? = null,
) {

    /**
     * One entry of the refresh_strategy list; time_show_by_network holds values keyed by network
     * name, alongside the single time_show value.
     */
    data class RefreshRateDto(
        @field:SerializedName("time_show") val defaultTimeShowSeconds: Long? = null,
        @field:SerializedName("time_show_by_network") val timeShowByNetworkSeconds: Map<String, Long>? = null,
        @field:SerializedName("precache_time") val preCacheTimeSeconds: Long? = null,
        @field:SerializedName("switch_barrier") val switchBarrier: Int? = null,
    )

    /**
     * Every property overrides a PreBidConfig member. Flags such as enabled and 1st_imp_auction
     * are Int rather than Boolean, and the 1st_imp_ keys bind to the firstAttempt properties.
     */
    data class PreBidConfigDto(
        @field:SerializedName("enabled") override val isEnabled: Int? = null,
        @field:SerializedName("min_price") override val minPrice: Float? = null,
        @field:SerializedName("min_price_by_network") override val minPriceByNetwork: Map<String, Float>? = null,
        @field:SerializedName("networks") override val networks: Set<String>? = null,
        @field:SerializedName("1st_imp_auction") override val firstAttemptEnabled: Int? = null,
        @field:SerializedName("1st_imp_tmax") override val firstAttemptTimeout: Long? = null,
        @field:SerializedName("bid_expiration") override val defaultBidExpiration: Long? = null,
        @field:SerializedName("bid_expiration_by_network") override val bidExpirationByNetwork: Map<String, Long>? = null,
        @field:SerializedName("mode") override val mode: Int? = null,
    ) : PreBidConfig

    /**
     * Bound under the mediator key; network holds a single name, unlike the network sets in the
     * prebid and DalvaVel sections.
     */
    data class SelviRenDto(
        @field:SerializedName("enabled") val isEnabled: Int? = null,
        @field:SerializedName("network") val network: String? = null,
    )

    /**
     * Implements DalvaVelConfig; minPrice and priceFloorStep are Double here, while prebid prices
     * are Float.
     */
    data class DalvaVelConfigDto(
        @field:SerializedName("enabled") override val isEnabled: Int? = null,
        @field:SerializedName("tmax") override val auctionTimeoutMillis: Long? = null,
        @field:SerializedName("min_price") override val minPrice: Double? = null,
        @field:SerializedName("price_floor_step") override val priceFloorStep: Double? = null,
        @field:SerializedName("networks") override val networks: Set<String>? = null,
    ) : DalvaVelConfig

    /**
     * The start object binds to load and the stop object binds to show, so these property names do
     * not match their JSON keys.
     */
    data class ShowStrategyConfigDto(
        @field:SerializedName("start") val load: StartConfigStrategyDto? = null,
        @field:SerializedName("stop") val show: StopConfigStrategyDto? = null,
    ) {

        /**
         * Unlike the other DTOs here, its properties are var, so parsed values can be reassigned
         * after deserialization.
         */
        data class StartConfigStrategyDto(
            @field:SerializedName("session_time") var duration: Long? = null,
            @field:SerializedName("needed_count") var count: Int? = null,
            @field:SerializedName("level_attempt") var minCount: Int? = null,
        )

        /**
         * Uses the same keys as the start strategy plus impression_count, which binds to maxCount;
         * in both classes level_attempt binds to minCount and needed_count to count.
         */
        data class StopConfigStrategyDto(
            @field:SerializedName("session_time") var duration: Long? = null,
            @field:SerializedName("needed_count") var count: Int? = null,
            @field:SerializedName("level_attempt") var minCount: Int? = null,
            @field:SerializedName("impression_count") var maxCount: Int? = null,
        )
    }
}
