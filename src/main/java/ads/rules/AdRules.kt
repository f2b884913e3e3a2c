/*
 * Holds stateless checks that gate ad networks and validate config numbers. isNetworkEnabled reads
 * the per-format network lists from the ads config, and isAnyNetworkEnabled asks each named
 * network's Config whether it can serve. The range helpers all funnel into isInRange, returning a
 * boolean, the value, a default or null.
 */
package ads.rules

import app.auction3.Config
import quanofen.config.AdsConfigDto
import ads.session.AdFormat2
import ads.session.BidStage
import com.lorrafen.ads.AdNetwork
import java.util.concurrent.TimeUnit

internal object AdRules {

    fun isNetworkEnabled(
        adsConfig: AdsConfigDto?,
        adType: AdFormat2,
        bidStage: BidStage,
        adNetwork: AdNetwork
    ): Boolean {
        // A null config or any missing level in the chain gives false, while the MEDIATOR stage
        // ignores the config and accepts only MOPUB.
        return when (adType) {
            AdFormat2.INTERSTITIAL -> when (bidStage) {
                BidStage.PREBID -> adsConfig?.interstitial?.preBidConfig?.networks?.contains(
                    adNetwork.value
                ) ?: false
                BidStage.MEDIATOR -> adNetwork == AdNetwork.MOPUB
                BidStage.DALVAVEL -> adsConfig?.interstitial?.dalvaVelConfig?.networks?.contains(
                    adNetwork.value
                ) ?: false
            }
            AdFormat2.REWARDED -> when (bidStage) {
                BidStage.PREBID -> adsConfig?.rewarded?.preBidConfig?.networks?.contains(adNetwork.value)
                    ?: false
                BidStage.MEDIATOR -> adNetwork == AdNetwork.MOPUB
                BidStage.DALVAVEL -> adsConfig?.rewarded?.dalvaVelConfig?.networks?.contains(adNetwork.value)
                    ?: false
            }
            AdFormat2.BANNER -> when (bidStage) {
                // Banner config names its stages preBid/dalvaVel, unlike interstitial and rewarded.
                BidStage.PREBID -> adsConfig?.banner?.preBid?.networks?.contains(adNetwork.value)
                    ?: false
                BidStage.MEDIATOR -> adNetwork == AdNetwork.MOPUB
                BidStage.DALVAVEL -> adsConfig?.banner?.dalvaVel?.networks?.contains(adNetwork.value)
                    ?: false
            }
        }
    }

    fun isAnyNetworkEnabled(
        networks: Set<String>?,
        adType: AdFormat2,
        bidStage: BidStage,
        adNetworkConfigsMap: Map<String, Config>
    ): Boolean {
        // Returns false for a null or empty set and for names missing from the map, and true as
        // soon as one mapped Config's canServe returns true.
        return networks
            ?.any { adNetwork -> adNetworkConfigsMap[adNetwork]?.canServe(adType, bidStage) ?: false }
            ?: false
    }

    fun <T : Comparable<T>> isInRange(
        value: T?,
        min: T? = null,
        minInclusive: Boolean = true,
        max: T? = null,
        maxInclusive: Boolean = true
    ): Boolean {
        // A null bound leaves that side unbounded. For example, value 5 with min 5 passes when
        // minInclusive is true but fails when it is false, because 5 <= 5; likewise max 5 with
        // maxInclusive false rejects 5.
        if (value == null) {
            return false
        }

        if (min != null && (if (minInclusive) value < min else value <= min)) {
            return false
        }
        if (max != null && (if (maxInclusive) value > max else value >= max)) {
            return false
        }
        return true
    }

    /**
     * Only the default bounds are converted, from the extreme millisecond values into timeUnit;
     * value and any explicit bounds are compared as given. With SECONDS, the default max becomes
     * Long.MAX_VALUE / 1000.
     */
    fun isInRangeMillis(
        value: Long?,
        timeUnit: TimeUnit,
        min: Long? = timeUnit.convert(Long.MIN_VALUE, TimeUnit.MILLISECONDS),
        minInclusive: Boolean = true,
        max: Long? = timeUnit.convert(Long.MAX_VALUE, TimeUnit.MILLISECONDS),
        maxInclusive: Boolean = true
    ): Boolean = isInRange(value, min, minInclusive, max, maxInclusive)

    /**
     * The !! cannot throw, because isInRange returns false for a null value, which then falls back
     * to default.
     */
    fun <T : Comparable<T>> valueInRangeOrDefault(
        value: T?,
        min: T? = null,
        minInclusive: Boolean = true,
        max: T? = null,
        maxInclusive: Boolean = true,
        default: T
    ): T = if (isInRange(value, min, minInclusive, max, maxInclusive)) value!! else default

    /**
     * Returns null both for a null value and for one outside the bounds, so a caller cannot tell
     * these two cases apart.
     */
    fun <T : Comparable<T>> valueInRangeOrNull(
        value: T?,
        min: T? = null,
        minInclusive: Boolean = true,
        max: T? = null,
        maxInclusive: Boolean = true
    ): T? = if (isInRange(value, min, minInclusive, max, maxInclusive)) value else null

    fun longValueInRangeOrDefault(
        value: Long?,
        timeUnit: TimeUnit,
        min: Long? = timeUnit.convert(Long.MIN_VALUE, TimeUnit.MILLISECONDS),
        minInclusive: Boolean = true,
        max: Long? = timeUnit.convert(Long.MAX_VALUE, TimeUnit.MILLISECONDS),
        maxInclusive: Boolean = true,
        default: Long
    ): Long = if (isInRange(value, min, minInclusive, max, maxInclusive)) value!! else default

    /**
     * Only 0 and 1 map to booleans; null, 2 or -1 all return defaultValue.
     */
    fun integerToBooleanOrDefault(value: Int?, defaultValue: Boolean): Boolean {
        return when (value) {
            0 -> false
            1 -> true
            else -> defaultValue
        }
    }
}
