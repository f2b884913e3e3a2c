/*
 * Inclusive integer range built as a step-1 IntProgression whose start and endInclusive are its
 * first and last; any range with first greater than last is empty, and all empty ranges are equal
 * to each other and to EMPTY (1..0) and hash to -1.
 */
package ranges

internal class IntRange(start: Int, endInclusive: Int) :
    IntProgression(start, endInclusive, 1), ClosedRange<Int> {

    override val start: Int
        get() = first
    override val endInclusive: Int
        get() = last

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean {
        return if (other is IntRange) {
            this.isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last
        } else false
    }

    override fun hashCode(): Int {
        // For example 2..5 hashes to 31 * 2 + 5 = 67.
        return if (isEmpty()) -1 else 31 * first + last
    }

    override fun toString() = "$first..$last"

    companion object {
        val EMPTY = IntRange(1, 0)
    }

}
