/*
 * Receiver-style wrappers over AdRules for range, duration, boolean and network checks, plus two
 * defaults computed here, so config mappers can chain them on the values they read.
 */
package ads.rules

import ads.session.AdFormat2
import ads.session.BidStage
import app.auction3.Config
import java.util.concurrent.TimeUnit

/*
 * Extension forms of the AdRules checks, as the config mappers call them.
 */

/** 0 is false, 1 is true; null and any other number give [defaultValue]. */
internal fun Int?.integerToBooleanOrDefault(defaultValue: Boolean): Boolean =
    AdRules.integerToBooleanOrDefault(this, defaultValue)

/** A duration in [timeUnit] that converts to milliseconds without overflow. */
internal fun Long.isInRangeMillis(timeUnit: TimeUnit): Boolean = AdRules.isInRangeMillis(this, timeUnit)

/** A duration in [timeUnit] of at least [min]. */
internal fun Long.isValidDuration(timeUnit: TimeUnit, min: Long): Boolean =
    AdRules.isInRangeMillis(this, timeUnit, min = min)

/**
 * Forwards to AdRules.valueInRangeOrNull; a bound left null is passed on as null.
 */
internal fun <T : Comparable<T>> T?.valueInRangeOrNull(min: T? = null, max: T? = null): T? =
    AdRules.valueInRangeOrNull(this, min = min, max = max)

/**
 * Both include flags default to true, so the bounds are passed as inclusive unless a caller says
 * otherwise.
 */
internal fun <T : Comparable<T>> T.isInRange(
    min: T? = null,
    includeMin: Boolean = true,
    max: T? = null,
    includeMax: Boolean = true
): Boolean = AdRules.isInRange(this, min, includeMin, max, includeMax)

internal fun <T : Comparable<T>> T?.valueInRangeOrDefault(
    min: T? = null,
    includeMin: Boolean = true,
    max: T? = null,
    includeMax: Boolean = true,
    defaultValue: T
): T = AdRules.valueInRangeOrDefault(this, min, includeMin, max, includeMax, defaultValue)

/** Null gives [defaultValue]; any other value is bounded to [min]..[max]. */
internal fun <T : Comparable<T>> T?.coerceOrDefault(min: T? = null, max: T? = null, defaultValue: T): T =
    this?.coerceIn(min, max) ?: defaultValue

/** A missing or negative value gives [defaultValue]. */
internal fun Long?.validOrDefault(defaultValue: Long): Long = valueInRangeOrDefault(min = 0L, defaultValue = defaultValue)

/**
 * Passes 0 as an inclusive lower bound, with no upper bound, through valueInRangeOrDefault, just
 * as the Long form does.
 */
internal fun Int?.validOrDefault(defaultValue: Int): Int = valueInRangeOrDefault(min = 0, defaultValue = defaultValue)

/**
 * The receiver is the set of network names, possibly null; format, stage and the per-network
 * config map go to AdRules unchanged.
 */
internal fun Set<String>?.isAnyNetworkEnabled(
    format: AdFormat2,
    stage: BidStage,
    adNetworkConfigsMap: Map<String, Config>
): Boolean = AdRules.isAnyNetworkEnabled(this, format, stage, adNetworkConfigsMap)
