/*
 * Walks an integer progression from start to end by step, returning end as the final value; end
 * must be reachable from start in whole steps, as a progression's last value is.
 */
package ranges

import app.util.IntIterator
import java.util.NoSuchElementException

internal class IntProgressionIterator(start: Int, val end: Int, val step: Int) :
    IntIterator() {
    /**
     * Empty when start already lies past end in the step's direction, for example start 5, end 3,
     * step 1.
     */
    private var pending = if (step > 0) start <= end else start >= end
    private var next = if (pending) start else end

    override fun hasNext(): Boolean = pending

    override fun nextInt(): Int {
        val value = next
        // Returning end clears pending, so a further call throws NoSuchElementException instead of
        // stepping past end.
        if (value == end) {
            if (!pending) throw NoSuchElementException()
            pending = false
        } else {
            next += step
        }
        return value
    }
}
