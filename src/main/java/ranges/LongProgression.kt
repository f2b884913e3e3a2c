/*
 * Describes a long progression from first to last by a non-zero step and iterates it with
 * LongProgressionIterator. The constructor rejects a zero step and Long.MIN_VALUE, then fixes
 * last: when start lies before endInclusive in the step's direction, endInclusive is pulled back
 * by an amount from positiveModLong on both ends' residues; otherwise last is endInclusive, giving
 * one value when start equals it and none when start lies past it.
 */
package ranges

import ads.mopub.ActivityUtils

internal open class LongProgression(start: Long, endInclusive: Long, val step: Long) :
    Iterable<Long> {

    val first: Long = start
    val last: Long

    init {
        if (step == 0L) throw IllegalArgumentException("Step must be non-zero.")
        // Negating Long.MIN_VALUE overflows back to itself, and the negative-step branch uses
        // -step as a modulus.
        if (step == Long.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")

        // Last value actually reached when stepping from start towards endInclusive.
        last = when {
            step > 0 -> if (start < endInclusive) endInclusive - ActivityUtils.positiveModLong(
                ActivityUtils.positiveModLong(endInclusive, step)
                        -
                        ActivityUtils.positiveModLong(start, step), step
            ) else endInclusive
            step < 0 -> if (start > endInclusive) endInclusive + ActivityUtils.positiveModLong(
                ActivityUtils.positiveModLong(start, -step)
                        -
                        ActivityUtils.positiveModLong(endInclusive, -step), -step
            ) else endInclusive
            else -> throw IllegalArgumentException("Step is zero.")
        }
    }


    /**
     * The iterator gets the computed last as its end, since it stops only on an exact match.
     */
    override fun iterator(): Iterator<Long> = LongProgressionIterator(first, last, step)
}
