/*
 * Mirrors the interstitial settings for rewarded ads. Gson fills the top-level class and its three
 * nested blocks from the JSON keys in @SerializedName, and leaves null wherever a key is missing.
 * Unlike InterstitialConfig it carries neither delay field nor a game data block. Its nested
 * classes are separate types even though their fields and keys match. In each class, equals and
 * hashCode are built from the same properties, so instances can serve as keys in hash-based
 * collections.
 */
package quanofen.config

import com.google.gson.annotations.SerializedName
import quanofen.config.DalvaVelConfig as IDalvaVelConfig
import quanofen.config.PreBidConfig as IPreBidConfig

/**
 * A missing key and an explicit JSON null both end up as null, so nothing on this object tells the
 * two apart.
 */
class RewardedConfig(
        @SerializedName("enabled") val isEnabled: Int? = null,
        @SerializedName("placements") val placements: Set<String>? = null,
        @SerializedName("retry_strategy") val retryStrategy: List<Long>? = null,
        @SerializedName("show_without_connection") val shouldShowWithoutConnection: Int? = null,
        @SerializedName("wait_dalvavel") val shouldWaitDalvaVel: Int? = null,
        @SerializedName("prebid") val preBidConfig: PreBidConfig? = null,
        @SerializedName("mediator") val selviRen: SelviRen? = null,
        @SerializedName("dalvavel") val dalvaVelConfig: DalvaVelConfig? = null,
        @SerializedName("thread_count_limit") val threadCountLimit: Int? = null
) {

    /**
     * Nested blocks compare through their own equals, so two objects are equal only when every
     * nested value matches too. A null block equals only another null block.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardedConfig) return false
        return this.isEnabled == other.isEnabled &&
                this.placements == other.placements &&
                this.retryStrategy == other.retryStrategy &&
                this.shouldShowWithoutConnection == other.shouldShowWithoutConnection &&
                this.shouldWaitDalvaVel == other.shouldWaitDalvaVel &&
                this.preBidConfig == other.preBidConfig &&
                this.selviRen == other.selviRen &&
                this.dalvaVelConfig == other.dalvaVelConfig &&
                this.threadCountLimit == other.threadCountLimit
    }

    /**
     * Example: with isEnabled = 1 and every other property null, there are eight multiplications
     * by 31. That gives 31 to the eighth power, 852891037441, which wraps in Int to -1807454463.
     */
    override fun hashCode(): Int {
        return (isEnabled?.hashCode() ?: 0).let {
            31 * it
        }.plus(placements?.hashCode() ?: 0).let {
            31 * it
        }.plus(retryStrategy?.hashCode() ?: 0).let {
            31 * it
        }.plus(shouldShowWithoutConnection?.hashCode() ?: 0).let {
            31 * it
        }.plus(shouldWaitDalvaVel?.hashCode() ?: 0).let {
            31 * it
        }.plus(preBidConfig?.hashCode() ?: 0).let {
            31 * it
        }.plus(selviRen?.hashCode() ?: 0).let {
            31 * it
        }.plus(dalvaVelConfig?.hashCode() ?: 0).let {
            31 * it
        }.plus(threadCountLimit?.hashCode() ?: 0)
    }

    /**
     * The label prints as RewardedConfigDto, so log lines do not show the Kotlin class name.
     */
    override fun toString(): String {
        return "RewardedConfigDto(" +
                "isEnabled=$isEnabled, " +
                "placements=$placements, " +
                "retryStrategy=$retryStrategy, " +
                "shouldShowWithoutConnection=$shouldShowWithoutConnection, " +
                "shouldWaitDalvaVel=$shouldWaitDalvaVel, " +
                "preBidConfig=$preBidConfig, " +
                "selviRen=$selviRen, " +
                "dalvaVelConfig=$dalvaVelConfig, " +
                "threadCountLimit=$threadCountLimit)"
    }

    /**
     * Same fields and keys as InterstitialConfig.PreBidConfig but a distinct class. Because of the
     * is-check in equals, a prebid block from the interstitial config never equals one from here,
     * even with identical values.
     */
    class PreBidConfig(
            @SerializedName("enabled") override val isEnabled: Int? = null,
            @SerializedName("min_price") override val minPrice: Float? = null,
            @SerializedName("min_price_by_network") override val minPriceByNetwork: Map<String, Float>? = null,
            @SerializedName("networks") override val networks: Set<String>? = null,
            @SerializedName("1st_imp_auction") override val firstAttemptEnabled: Int? = null,
            @SerializedName("1st_imp_tmax") override val firstAttemptTimeout: Long? = null,
            @SerializedName("bid_expiration") override val defaultBidExpiration: Long? = null,
            @SerializedName("bid_expiration_by_network") override val bidExpirationByNetwork: Map<String, Long>? = null,
            @SerializedName("mode") override val mode: Int? = null
    ) : IPreBidConfig {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PreBidConfig) return false
            // Comparing Float? as Any? uses Float.equals, which keeps equals in step with
            // hashCode: two blocks whose minPrice are both NaN are equal and hash alike.
            return this.isEnabled == other.isEnabled &&
                    (this.minPrice as Any?) == other.minPrice &&
                    this.minPriceByNetwork == other.minPriceByNetwork &&
                    this.networks == other.networks &&
                    this.firstAttemptEnabled == other.firstAttemptEnabled &&
                    this.firstAttemptTimeout == other.firstAttemptTimeout &&
                    this.defaultBidExpiration == other.defaultBidExpiration &&
                    this.bidExpirationByNetwork == other.bidExpirationByNetwork &&
                    this.mode == other.mode
        }


        /**
         * minPriceByNetwork and bidExpirationByNetwork hash as the sum of their entries, so key
         * order in the JSON does not change the result.
         */
        override fun hashCode(): Int {
            return (isEnabled?.hashCode() ?: 0).let {
                31 * it
            }.plus(minPrice?.hashCode() ?: 0).let {
                31 * it
            }.plus(minPriceByNetwork?.hashCode() ?: 0).let {
                31 * it
            }.plus(networks?.hashCode() ?: 0).let {
                31 * it
            }.plus(firstAttemptEnabled?.hashCode() ?: 0).let {
                31 * it
            }.plus(firstAttemptTimeout?.hashCode() ?: 0).let {
                31 * it
            }.plus(defaultBidExpiration?.hashCode() ?: 0).let {
                31 * it
            }.plus(bidExpirationByNetwork?.hashCode() ?: 0).let {
                31 * it
            }.plus(mode?.hashCode() ?: 0)
        }

        /**
         * As in the interstitial block, minPrice appears under the label defaultMinPrice.
         */
        override fun toString(): String {
            return "PreBidConfigDto(" +
                    "isEnabled=$isEnabled, " +
                    "defaultMinPrice=$minPrice, " +
                    "minPriceByNetwork=$minPriceByNetwork, " +
                    "networks=$networks, " +
                    "firstAttemptEnabled=$firstAttemptEnabled, " +
                    "firstAttemptTimeout=$firstAttemptTimeout, " +
                    "defaultBidExpiration=$defaultBidExpiration, " +
                    "bidExpirationByNetwork=$bidExpirationByNetwork, " +
                    "mode=$mode)"
        }
    }

    /**
     * Two mediator blocks are equal when both the flag and the network name match, and a null
     * matches only null.
     */
    class SelviRen(
            @SerializedName("enabled") val isEnabled: Int? = null,
            @SerializedName("network") val network: String? = null
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelviRen) return false
            return this.isEnabled == other.isEnabled &&
                    this.network == other.network
        }

        /**
         * Example: isEnabled = null and network = null give 31 * 0 + 0 = 0, the same hash as a
         * block built with no arguments.
         */
        override fun hashCode(): Int {
            return (isEnabled?.hashCode() ?: 0).let {
                31 * it
            }.plus(network?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "SelviRenDto(" +
                    "isEnabled=$isEnabled, " +
                    "network=$network)"
        }
    }

    /**
     * Read from the "dalvavel" key. minPrice and priceFloorStep stay Double, and "tmax" arrives as
     * the Long auctionTimeoutMillis.
     */
    class DalvaVelConfig(
            @SerializedName("enabled") override val isEnabled: Int? = null,
            @SerializedName("tmax") override val auctionTimeoutMillis: Long? = null,
            @SerializedName("min_price") override val minPrice: Double? = null,
            @SerializedName("price_floor_step") override val priceFloorStep: Double? = null,
            @SerializedName("networks") override val networks: Set<String>? = null
    ) : IDalvaVelConfig {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DalvaVelConfig) return false
            // The Any? casts route the Double fields through Double.equals, so 0.0 and -0.0 in
            // min_price make two blocks unequal, consistent with their different hashes.
            return this.isEnabled == other.isEnabled &&
                    this.auctionTimeoutMillis == other.auctionTimeoutMillis &&
                    (this.minPrice as Any?) == other.minPrice &&
                    (this.priceFloorStep as Any?) == other.priceFloorStep &&
                    this.networks == other.networks
        }

        /**
         * Long.hashCode XORs the high and low halves, so auctionTimeoutMillis = 1000 contributes
         * exactly 1000 at its step.
         */
        override fun hashCode(): Int {
            return (isEnabled?.hashCode() ?: 0).let {
                31 * it
            }.plus(auctionTimeoutMillis?.hashCode() ?: 0).let {
                31 * it
            }.plus(minPrice?.hashCode() ?: 0).let {
                31 * it
            }.plus(priceFloorStep?.hashCode() ?: 0).let {
                31 * it
            }.plus(networks?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "DalvaVelConfigDto(" +
                    "isEnabled=$isEnabled, " +
                    "auctionTimeoutMillis=$auctionTimeoutMillis, " +
                    "minPrice=$minPrice, " +
                    "priceFloorStep=$priceFloorStep, " +
                    "networks=$networks)"
        }
    }
}
