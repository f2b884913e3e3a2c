/*
 * Holds the interstitial section of a JSON configuration, which Gson fills through the
 * @SerializedName keys, together with four nested blocks for game data, prebid, mediator and
 * DalvaVel settings. Every property is nullable and defaults to null, so a key absent from the
 * JSON stays null and each reader must supply its own fallback. Each class gives itself value
 * semantics by hand. equals compares every property, hashCode folds the same properties with a
 * factor of 31, and toString prints them all. Nested blocks compare and hash through their own
 * methods, so equality of the outer object runs down the whole tree.
 */
package quanofen.config

import com.google.gson.annotations.SerializedName
import quanofen.config.DalvaVelConfig as IDalvaVelConfig
import quanofen.config.PreBidConfig as IPreBidConfig

/**
 * Flags such as isEnabled and shouldWaitDalvaVel are kept as Int? rather than Boolean, so they
 * hold whatever number the JSON gives and are compared by value. placements is a Set, so the same
 * names in a different order compare equal, while retryStrategy is a List whose order counts.
 */
class InterstitialConfig(
        @SerializedName("enabled") val isEnabled: Int? = null,
        @SerializedName("placements") val placements: Set<String>? = null,
        @SerializedName("inter_delay") val interDelaySeconds: Long? = null,
        @SerializedName("rewarded_delay") val rewardedDelaySeconds: Long? = null,
        @SerializedName("retry_strategy") val retryStrategy: List<Long>? = null,
        @SerializedName("show_without_connection") val shouldShowWithoutConnection: Int? = null,
        @SerializedName("wait_dalvavel") val shouldWaitDalvaVel: Int? = null,
        @SerializedName("game_data") val gameDataConfig: GameDataConfig? = null,
        @SerializedName("prebid") val preBidConfig: PreBidConfig? = null,
        @SerializedName("mediator") val selviRen: SelviRen? = null,
        @SerializedName("dalvavel") val dalvaVelConfig: DalvaVelConfig? = null,
        @SerializedName("thread_count_limit") val threadCountLimit: Int? = null
) {

    /**
     * Every constructor property appears here. A new property must be added both here and in
     * hashCode, or equal objects could fall into different hash buckets.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this is-check keeps equals symmetric, and a RewardedConfig with
        // matching values is never equal to this one.
        if (other !is InterstitialConfig) return false
        return this.isEnabled == other.isEnabled &&
                this.placements == other.placements &&
                this.interDelaySeconds == other.interDelaySeconds &&
                this.rewardedDelaySeconds == other.rewardedDelaySeconds &&
                this.retryStrategy == other.retryStrategy &&
                this.shouldShowWithoutConnection == other.shouldShowWithoutConnection &&
                this.shouldWaitDalvaVel == other.shouldWaitDalvaVel &&
                this.gameDataConfig == other.gameDataConfig &&
                this.preBidConfig == other.preBidConfig &&
                this.selviRen == other.selviRen &&
                this.dalvaVelConfig == other.dalvaVelConfig &&
                this.threadCountLimit == other.threadCountLimit
    }

    /**
     * Each step computes 31 * previous + next hash, and a null property adds 0. Int overflow wraps
     * silently, so large or negative results are expected.
     */
    override fun hashCode(): Int {
        return (isEnabled?.hashCode() ?: 0).let {
            31 * it
        }.plus(placements?.hashCode() ?: 0).let {
            31 * it
        }.plus(interDelaySeconds?.hashCode() ?: 0).let {
            31 * it
        }.plus(rewardedDelaySeconds?.hashCode() ?: 0).let {
            31 * it
        }.plus(retryStrategy?.hashCode() ?: 0).let {
            31 * it
        }.plus(shouldShowWithoutConnection?.hashCode() ?: 0).let {
            31 * it
        }.plus(shouldWaitDalvaVel?.hashCode() ?: 0).let {
            31 * it
        }.plus(gameDataConfig?.hashCode() ?: 0).let {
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
     * The label reads InterstitialConfigDto rather than the class name. Nested blocks print
     * through their own toString, so one call writes the whole tree on a single line.
     */
    override fun toString(): String {
        return "InterstitialConfigDto(" +
                "isEnabled=$isEnabled, " +
                "placements=$placements, " +
                "interDelaySeconds=$interDelaySeconds, " +
                "rewardedDelaySeconds=$rewardedDelaySeconds, " +
                "retryStrategy=$retryStrategy, " +
                "shouldShowWithoutConnection=$shouldShowWithoutConnection, " +
                "shouldWaitDalvaVel=$shouldWaitDalvaVel, " +
                "gameDataConfig=$gameDataConfig, " +
                "preBidConfig=$preBidConfig, " +
                "selviRen=$selviRen, " +
                "dalvaVelConfig=$dalvaVelConfig, " +
                "threadCountLimit=$threadCountLimit)"
    }

    /**
     * Read from the "game_data" key. Gson fills firstPlacements as a Set, so repeated names in the
     * JSON array collapse into one entry.
     */
    class GameDataConfig(
            @SerializedName("level_attempt") val levelAttempt: Int? = null,
            @SerializedName("first_placements") val firstPlacements: Set<String>? = null
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GameDataConfig) return false
            return this.levelAttempt == other.levelAttempt &&
                    this.firstPlacements == other.firstPlacements
        }

        /**
         * Example: levelAttempt = 2 and firstPlacements = null give 31 * 2 + 0 = 62.
         */
        override fun hashCode(): Int {
            return (levelAttempt?.hashCode() ?: 0).let {
                31 * it
            }.plus(firstPlacements?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "GameDataConfigDto(" +
                    "levelAttempt=$levelAttempt, " +
                    "firstPlacements=$firstPlacements)"
        }
    }

    /**
     * Implements the top-level quanofen.config.PreBidConfig, which is imported as IPreBidConfig
     * because this nested class of the same name hides it inside InterstitialConfig. Per-network
     * maps sit beside single defaults such as minPrice and defaultBidExpiration, and no code here
     * chooses between them.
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
            // minPrice is cast to Any? so the comparison goes through Float.equals instead of the
            // IEEE rule Kotlin applies to statically typed floats. Under Float.equals, NaN equals
            // NaN and 0.0f differs from -0.0f, which matches Float.hashCode below and keeps equals
            // and hashCode consistent.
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
         * The hashCode of a Map or Set sums its entries, so network maps and sets filled in a
         * different order still hash alike, in step with their order-free equals.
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

        override fun toString(): String {
            // minPrice is printed under the label defaultMinPrice, so log searches must use that
            // label and not the property name.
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
     * Read from the "mediator" key: one flag and one network name, and both feed equals, hashCode
     * and toString.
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
         * Example: isEnabled = 1 and network = null give 31 * 1 + 0 = 31.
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
     * Implements quanofen.config.DalvaVelConfig, aliased IDalvaVelConfig for the same name-hiding
     * reason as PreBidConfig. The "tmax" key becomes auctionTimeoutMillis, and both prices are
     * Double here, unlike the Float minPrice of the prebid block.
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
            // Both Double fields use the Any? cast, so Double.equals decides: NaN matches NaN, and
            // 0.0 differs from -0.0, just as their hashes differ.
            return this.isEnabled == other.isEnabled &&
                    this.auctionTimeoutMillis == other.auctionTimeoutMillis &&
                    (this.minPrice as Any?) == other.minPrice &&
                    (this.priceFloorStep as Any?) == other.priceFloorStep &&
                    this.networks == other.networks
        }

        /**
         * Long and Double hashes fold their high and low 32 bits together, so distinct values can
         * share a hash, and equals still tells them apart.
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
