/*
 * Inclusive long range as a step-1 LongProgression whose start and endInclusive are first and
 * last; ranges with first above last count as empty and all compare equal, and the hash folds each
 * long's high and low 32 bits together.
 */
package ranges

internal class LongRange(start: Long, endInclusive: Long) :
    LongProgression(start, endInclusive, 1L), ClosedRange<Long> {
    override val start: Long
        get() = first
    override val endInclusive: Long
        get() = last

    fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean {
        return if (other is LongRange) {
            // For example 5..1 equals 9..0 because both are empty.
            this.isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last
        } else false
    }

    override fun hashCode(): Int {
        // Empty ranges hash to -1 so that equal empty ranges share a hash.
        return if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()
    }

    override fun toString() = "$first..$last"

    companion object {
        init {
            LongRange(1L, 0L)
        }
    }

}
