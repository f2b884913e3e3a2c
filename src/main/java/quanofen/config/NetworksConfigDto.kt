package quanofen.config

import java.util.NavigableMap
import java.util.SortedMap
import tf.c_2

/**
 * Every field and nested field is nullable with a null default, so a payload that omits any
 * network or key still builds this object; absence reads as null, never as an empty value, and
 * callers must check each level.
 */
data class NetworksConfigDto(
    @c_2("mopub") val moPubConfig: MoPubConfigDto? = null,
    @c_2("applovinmax") val maxConfig: MaxConfigDto? = null,
    @c_2("ironsource") val ironSourceConfig: IronSourceConfigDto? = null,
    @c_2("amazon") val amazonConfig: AmazonConfigDto? = null,
    @c_2("admob") val adMobConfig: AdMobConfigDto? = null,
    @c_2("bidmachine") val bidMachineConfig: BidMachineConfigDto? = null,
    @c_2("facebook") val facebookConfig: FacebookConfigDto? = null,
    @c_2("pubnative") val pubNativeConfig: PubNativeConfigDto? = null,
    @c_2("smaato") val smaatoConfig: SmaatoConfigDto? = null,
    @c_2("miterix") val miterixConfig: MiterixConfigDto? = null,
    @c_2("unity") val unityConfig: UnityConfigDto? = null,
) {
    /**
     * priceSlots maps a string key to a Float; a missing "slots" entry gives null, which differs
     * from an empty map.
     */
    data class AmazonConfigDto(
        @c_2("appkey") val appKey: String? = null,
        @c_2("slots") val priceSlots: Map<String, Float>? = null,
        @c_2("prebid") val preBidConfig: AmazonPreBidConfigDto? = null,
        @c_2("applovinmax") val maxConfig: AmazonMaxConfigDto? = null,
    ) {
        data class AmazonPreBidConfigDto(
            @c_2("banner_slot_uuid") val bannerSlotUuid: String? = null,
            @c_2("inter_slot_uuid") val interstitialSlotUuid: String? = null,
            @c_2("inter_static_slot_uuid") val interstitialStaticSlotUuid: String? = null,
            @c_2("rewarded_slot_uuid") val rewardedSlotUuid: String? = null,
        )
        /**
         * preload is an Int and may be null when the payload omits it.
         */
        data class AmazonMaxConfigDto(
            @c_2("preload") val preload: Int? = null,
            @c_2("banner_slot_uuid") val bannerSlotUuid: String? = null,
            @c_2("inter_slot_uuid") val interstitialSlotUuid: String? = null,
        )
    }

    data class BidMachineConfigDto(
        @c_2("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
    ) {
        /**
         * Implementing AdUnitConfig lets this dalvavel config be handled alongside the other
         * networks' dalvavel configs through the same step and priority properties.
         */
        data class DalvaVelConfigDto(
            @c_2("banner_step") override val bannerStep: Double? = null,
            @c_2("banner_priority") override val bannerPriority: Int? = null,
            @c_2("inter_step") override val interStep: Double? = null,
            @c_2("inter_priority") override val interPriority: Int? = null,
            @c_2("rewarded_step") override val rewardedStep: Double? = null,
            @c_2("rewarded_priority") override val rewardedPriority: Int? = null,
        ): AdUnitConfig
    }

    data class FacebookConfigDto(
        @c_2("app_id") val appId: String? = null,
        @c_2("prebid") val preBidConfig: PreBidConfigDto? = null,
    ) {
        data class PreBidConfigDto(
            @c_2("banner_placement") val bannerPlacement: String? = null,
            @c_2("inter_placement") val interPlacement: String? = null,
            @c_2("rewarded_placement") val rewardedPlacement: String? = null,
        )
    }

    data class PubNativeConfigDto(
        @c_2("prebid") val preBidConfig: PreBidConfigDto? = null,
    ) {
        data class PreBidConfigDto(
            @c_2("banner_zone_id") val bannerZoneId: String? = null,
        )
    }

    data class SmaatoConfigDto(
        @c_2("prebid") val preBidConfig: PreBidConfigDto? = null,
        @c_2("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
    ) {
        data class PreBidConfigDto(
            @c_2("banner_adspace_id") val bannerAdSpaceId: String? = null,
        )

        /**
         * bannerAdSpaceIds is a NavigableMap keyed by Double, so entries stay sorted by key and
         * floor, ceiling or nearest-key lookups are possible without sorting again; duplicate keys
         * in the payload collapse to one entry.
         */
        data class DalvaVelConfigDto(
            @c_2("banner_adspace_ids") val bannerAdSpaceIds: NavigableMap<Double, String>? = null,
            @c_2("banner_step") override val bannerStep: Double? = null,
            @c_2("banner_priority") override val bannerPriority: Int? = null,
            @c_2("inter_step") override val interStep: Double? = null,
            @c_2("inter_priority") override val interPriority: Int? = null,
            @c_2("rewarded_step") override val rewardedStep: Double? = null,
            @c_2("rewarded_priority") override val rewardedPriority: Int? = null,
        ): AdUnitConfig
    }

    data class AdMobConfigDto(
        @c_2("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
    ) {
        /**
         * These ad unit maps are SortedMap keyed by Double, so iteration runs in ascending key
         * order; one payload key can map to only one ad unit id.
         */
        data class DalvaVelConfigDto(
            @c_2("banner_adunits") val bannerAdUnitIds: SortedMap<Double, String>? = null,
            @c_2("inter_adunits") val interstitialAdUnitIds: SortedMap<Double, String>? = null,
            @c_2("rewarded_adunits") val rewardedAdUnitIds: SortedMap<Double, String>? = null,
            @c_2("banner_step") override val bannerStep: Double? = null,
            @c_2("banner_priority") override val bannerPriority: Int? = null,
            @c_2("inter_step") override val interStep: Double? = null,
            @c_2("inter_priority") override val interPriority: Int? = null,
            @c_2("rewarded_step") override val rewardedStep: Double? = null,
            @c_2("rewarded_priority") override val rewardedPriority: Int? = null,
        ): AdUnitConfig
    }

    data class MiterixConfigDto(
        @c_2("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
    ) {
        /**
         * Spot maps are NavigableMaps keyed by Double, so lookups by key range work directly; a
         * step or priority left out of the payload stays null rather than zero.
         */
        data class DalvaVelConfigDto(
            @c_2("banner_spots") val bannerSpots: NavigableMap<Double, String>? = null,
            @c_2("inter_spots") val interstitialSpots: NavigableMap<Double, String>? = null,
            @c_2("banner_step") override val bannerStep: Double? = null,
            @c_2("banner_priority") override val bannerPriority: Int? = null,
            @c_2("inter_step") override val interStep: Double? = null,
            @c_2("inter_priority") override val interPriority: Int? = null,
            @c_2("rewarded_step") override val rewardedStep: Double? = null,
            @c_2("rewarded_priority") override val rewardedPriority: Int? = null,
        ): AdUnitConfig
    }

    data class IronSourceConfigDto(
        @c_2("appkey") val appKey: String? = null,
    )

    /**
     * This mediator config has the same shape as the one under MoPubConfigDto, but the two are
     * separate types and cannot be swapped for each other.
     */
    data class MaxConfigDto(
        @c_2("mediator") val selviRen: SelviRenDto? = null,
    ) {
        data class SelviRenDto(
            @c_2("banner_adunit") val bannerAdUnitId: String? = null,
            @c_2("inter_adunit") val interAdUnitId: String? = null,
            @c_2("rewarded_adunit") val rewardedAdUnitId: String? = null,
        )
    }

    /**
     * Attempt timeouts are whole seconds as the names state; null means the payload gave none for
     * that ad format.
     */
    data class MoPubConfigDto(
        @c_2("banner_attempt_timeout") val bannerAttemptTimeoutSeconds: Long? = null,
        @c_2("inter_attempt_timeout") val interAttemptTimeoutSeconds: Long? = null,
        @c_2("rewarded_attempt_timeout") val rewardedAttemptTimeoutSeconds: Long? = null,
        @c_2("partners_enabled") val partnersEnabled: Map<String, Int>? = null,
        @c_2("partners_init") val partnersInit: Map<String, Int>? = null,
        @c_2("mediator") val selviRen: SelviRenDto? = null,
    ) {
        data class SelviRenDto(
            @c_2("banner_adunit") val bannerAdUnitId: String? = null,
            @c_2("inter_adunit") val interAdUnitId: String? = null,
            @c_2("rewarded_adunit") val rewardedAdUnitId: String? = null,
        )
    }

    data class UnityConfigDto(
        @c_2("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
    ) {
        /**
         * Unity dalvavel carries placement maps only for interstitial and rewarded, yet still
         * exposes banner step and priority through AdUnitConfig.
         */
        data class DalvaVelConfigDto(
            @c_2("inter_placements") val interstitialPlacements: NavigableMap<Double, String>? = null,
            @c_2("rewarded_placements") val rewardedPlacements: NavigableMap<Double, String>? = null,
            @c_2("banner_step") override val bannerStep: Double? = null,
            @c_2("banner_priority") override val bannerPriority: Int? = null,
            @c_2("inter_step") override val interStep: Double? = null,
            @c_2("inter_priority") override val interPriority: Int? = null,
            @c_2("rewarded_step") override val rewardedStep: Double? = null,
            @c_2("rewarded_priority") override val rewardedPriority: Int? = null,
        ): AdUnitConfig
    }
}
