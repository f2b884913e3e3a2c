/*
 * Describes the shape of a per-network JSON configuration block for Gson to read.
 * NetworksConfigDto is the root and holds one optional section per top-level key, and each section
 * nests its own optional sub-objects. Every property is nullable with a null default, so a key
 * missing from the JSON leaves that property null, and callers must null-check at each level. Each
 * dalvavel block implements AdUnitConfig with the same six step and priority properties, and any
 * Double-keyed maps are sorted maps. The classes hold no logic and serve only as immutable data
 * carriers.
 */
package quanofen.config

import java.util.NavigableMap
import java.util.SortedMap
import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes the JSON key of each section apart from its Kotlin property name. Renaming
 * a property does not change parsing, but editing the annotation string changes which key is read.
 */
data class NetworksConfigDto(
    @SerializedName("mopub") val moPubConfig: MoPubConfigDto? = null,
    @SerializedName("applovinmax") val maxConfig: MaxConfigDto? = null,
    @SerializedName("ironsource") val ironSourceConfig: IronSourceConfigDto? = null,
    @SerializedName("amazon") val amazonConfig: AmazonConfigDto? = null,
    @SerializedName("admob") val adMobConfig: AdMobConfigDto? = null,
    @SerializedName("bidmachine") val bidMachineConfig: BidMachineConfigDto? = null,
    @SerializedName("facebook") val facebookConfig: FacebookConfigDto? = null,
    @SerializedName("pubnative") val pubNativeConfig: PubNativeConfigDto? = null,
    @SerializedName("smaato") val smaatoConfig: SmaatoConfigDto? = null,
    @SerializedName("miterix") val miterixConfig: MiterixConfigDto? = null,
    @SerializedName("unity") val unityConfig: UnityConfigDto? = null,
) {
    /**
     * priceSlots is a plain Map with String keys and Float values, unlike the Double-keyed sorted
     * maps of the dalvavel sections, so its type implies no numeric ordering.
     */
    data class AmazonConfigDto(
        @SerializedName("appkey") val appKey: String? = null,
        @SerializedName("slots") val priceSlots: Map<String, Float>? = null,
        @SerializedName("prebid") val preBidConfig: AmazonPreBidConfigDto? = null,
        @SerializedName("applovinmax") val maxConfig: AmazonMaxConfigDto? = null,
    ) {
        /**
         * Holds one slot UUID per ad format. Interstitial has two separate entries,
         * inter_slot_uuid and inter_static_slot_uuid, each read independently, and either may be
         * null.
         */
        data class AmazonPreBidConfigDto(
            @SerializedName("banner_slot_uuid") val bannerSlotUuid: String? = null,
            @SerializedName("inter_slot_uuid") val interstitialSlotUuid: String? = null,
            @SerializedName("inter_static_slot_uuid") val interstitialStaticSlotUuid: String? = null,
            @SerializedName("rewarded_slot_uuid") val rewardedSlotUuid: String? = null,
        )
        /**
         * Uses the banner_slot_uuid and inter_slot_uuid key names of AmazonPreBidConfigDto but is
         * a separate type read from its own key in the same section. preload is null, not zero,
         * when absent.
         */
        data class AmazonMaxConfigDto(
            @SerializedName("preload") val preload: Int? = null,
            @SerializedName("banner_slot_uuid") val bannerSlotUuid: String? = null,
            @SerializedName("inter_slot_uuid") val interstitialSlotUuid: String? = null,
        )
    }

    /**
     * The dalvavel block is the only member, so a present section without that key yields an
     * object whose single property is null.
     */
    data class BidMachineConfigDto(
        @SerializedName("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
    ) {
        /**
         * Implementing AdUnitConfig lets this dalvavel config be handled alongside the other
         * networks' dalvavel configs through the same step and priority properties.
         */
        data class DalvaVelConfigDto(
            @SerializedName("banner_step") override val bannerStep: Double? = null,
            @SerializedName("banner_priority") override val bannerPriority: Int? = null,
            @SerializedName("inter_step") override val interStep: Double? = null,
            @SerializedName("inter_priority") override val interPriority: Int? = null,
            @SerializedName("rewarded_step") override val rewardedStep: Double? = null,
            @SerializedName("rewarded_priority") override val rewardedPriority: Int? = null,
        ): AdUnitConfig
    }

    /**
     * appId and the prebid placements are independent, so a present prebid block does not imply
     * that appId is set.
     */
    data class FacebookConfigDto(
        @SerializedName("app_id") val appId: String? = null,
        @SerializedName("prebid") val preBidConfig: PreBidConfigDto? = null,
    ) {
        /**
         * This PreBidConfigDto is distinct from the same-named nested types of the other sections,
         * so references must be qualified by the enclosing class.
         */
        data class PreBidConfigDto(
            @SerializedName("banner_placement") val bannerPlacement: String? = null,
            @SerializedName("inter_placement") val interPlacement: String? = null,
            @SerializedName("rewarded_placement") val rewardedPlacement: String? = null,
        )
    }

    data class PubNativeConfigDto(
        @SerializedName("prebid") val preBidConfig: PreBidConfigDto? = null,
    ) {
        /**
         * Configures only a banner zone and has no interstitial or rewarded counterpart.
         */
        data class PreBidConfigDto(
            @SerializedName("banner_zone_id") val bannerZoneId: String? = null,
        )
    }

    /**
     * prebid and dalvavel are parsed side by side. prebid holds a single banner id, while dalvavel
     * maps Double keys to banner ids.
     */
    data class SmaatoConfigDto(
        @SerializedName("prebid") val preBidConfig: PreBidConfigDto? = null,
        @SerializedName("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
    ) {
        data class PreBidConfigDto(
            @SerializedName("banner_adspace_id") val bannerAdSpaceId: String? = null,
        )

        /**
         * bannerAdSpaceIds keeps keys in ascending order and offers nearest-key queries. For keys
         * 0.5 and 2.0, floorEntry(1.0) returns the 0.5 entry and floorEntry(0.2) returns null.
         * JSON object keys arrive as strings and must parse as Doubles.
         */
        data class DalvaVelConfigDto(
            @SerializedName("banner_adspace_ids") val bannerAdSpaceIds: NavigableMap<Double, String>? = null,
            @SerializedName("banner_step") override val bannerStep: Double? = null,
            @SerializedName("banner_priority") override val bannerPriority: Int? = null,
            @SerializedName("inter_step") override val interStep: Double? = null,
            @SerializedName("inter_priority") override val interPriority: Int? = null,
            @SerializedName("rewarded_step") override val rewardedStep: Double? = null,
            @SerializedName("rewarded_priority") override val rewardedPriority: Int? = null,
        ): AdUnitConfig
    }

    data class AdMobConfigDto(
        @SerializedName("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
    ) {
        /**
         * These maps are SortedMap rather than NavigableMap, so without a cast only ascending
         * order, headMap, tailMap, firstKey and lastKey are available. Keys parse to Doubles, so
         * "1" and "1.0" become the same key, and Gson rejects such a pair as a duplicate key.
         */
        data class DalvaVelConfigDto(
            @SerializedName("banner_adunits") val bannerAdUnitIds: SortedMap<Double, String>? = null,
            @SerializedName("inter_adunits") val interstitialAdUnitIds: SortedMap<Double, String>? = null,
            @SerializedName("rewarded_adunits") val rewardedAdUnitIds: SortedMap<Double, String>? = null,
            @SerializedName("banner_step") override val bannerStep: Double? = null,
            @SerializedName("banner_priority") override val bannerPriority: Int? = null,
            @SerializedName("inter_step") override val interStep: Double? = null,
            @SerializedName("inter_priority") override val interPriority: Int? = null,
            @SerializedName("rewarded_step") override val rewardedStep: Double? = null,
            @SerializedName("rewarded_priority") override val rewardedPriority: Int? = null,
        ): AdUnitConfig
    }

    data class MiterixConfigDto(
        @SerializedName("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
    ) {
        /**
         * Has spot maps for banner and interstitial only, yet rewarded step and priority are still
         * read, even though this type has no rewarded spot map.
         */
        data class DalvaVelConfigDto(
            @SerializedName("banner_spots") val bannerSpots: NavigableMap<Double, String>? = null,
            @SerializedName("inter_spots") val interstitialSpots: NavigableMap<Double, String>? = null,
            @SerializedName("banner_step") override val bannerStep: Double? = null,
            @SerializedName("banner_priority") override val bannerPriority: Int? = null,
            @SerializedName("inter_step") override val interStep: Double? = null,
            @SerializedName("inter_priority") override val interPriority: Int? = null,
            @SerializedName("rewarded_step") override val rewardedStep: Double? = null,
            @SerializedName("rewarded_priority") override val rewardedPriority: Int? = null,
        ): AdUnitConfig
    }

    /**
     * Holds only the app key, and the whole object is null when its section key is absent.
     */
    data class IronSourceConfigDto(
        @SerializedName("appkey") val appKey: String? = null,
    )

    /**
     * Wraps a single mediator block, exposed as selviRen.
     */
    data class MaxConfigDto(
        @SerializedName("mediator") val selviRen: SelviRenDto? = null,
    ) {
        /**
         * Has the same three ad-unit keys as MoPubConfigDto.SelviRenDto, but the two are separate
         * types and cannot be assigned to each other.
         */
        data class SelviRenDto(
            @SerializedName("banner_adunit") val bannerAdUnitId: String? = null,
            @SerializedName("inter_adunit") val interAdUnitId: String? = null,
            @SerializedName("rewarded_adunit") val rewardedAdUnitId: String? = null,
        )
    }

    /**
     * Each timeout is a Long that is null when its key is absent, and no fallback value is applied
     * here. partnersEnabled and partnersInit map names to Int values, not Booleans.
     */
    data class MoPubConfigDto(
        @SerializedName("banner_attempt_timeout") val bannerAttemptTimeoutSeconds: Long? = null,
        @SerializedName("inter_attempt_timeout") val interAttemptTimeoutSeconds: Long? = null,
        @SerializedName("rewarded_attempt_timeout") val rewardedAttemptTimeoutSeconds: Long? = null,
        @SerializedName("partners_enabled") val partnersEnabled: Map<String, Int>? = null,
        @SerializedName("partners_init") val partnersInit: Map<String, Int>? = null,
        @SerializedName("mediator") val selviRen: SelviRenDto? = null,
    ) {
        /**
         * Parsed only from the mediator key of this section.
         */
        data class SelviRenDto(
            @SerializedName("banner_adunit") val bannerAdUnitId: String? = null,
            @SerializedName("inter_adunit") val interAdUnitId: String? = null,
            @SerializedName("rewarded_adunit") val rewardedAdUnitId: String? = null,
        )
    }

    /**
     * Only the dalvavel key is read, and Gson ignores any other keys in this section's JSON.
     */
    data class UnityConfigDto(
        @SerializedName("dalvavel") val dalvaVelConfig: DalvaVelConfigDto? = null,
    ) {
        /**
         * Unity dalvavel carries placement maps only for interstitial and rewarded, yet still
         * exposes banner step and priority through AdUnitConfig.
         */
        data class DalvaVelConfigDto(
            @SerializedName("inter_placements") val interstitialPlacements: NavigableMap<Double, String>? = null,
            @SerializedName("rewarded_placements") val rewardedPlacements: NavigableMap<Double, String>? = null,
            @SerializedName("banner_step") override val bannerStep: Double? = null,
            @SerializedName("banner_priority") override val bannerPriority: Int? = null,
            @SerializedName("inter_step") override val interStep: Double? = null,
            @SerializedName("inter_priority") override val interPriority: Int? = null,
            @SerializedName("rewarded_step") override val rewardedStep: Double? = null,
            @SerializedName("rewarded_priority") override val rewardedPriority: Int? = null,
        ): AdUnitConfig
    }
}
