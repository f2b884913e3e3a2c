/*
 * Walks a long progression the same way as the Int version: pending records whether a value
 * remains, next starts at start or, for an empty walk, at end, and stepping stops on an exact
 * match with end.
 */
package ranges

import app.util.LongIterator
import java.util.NoSuchElementException

internal class LongProgressionIterator(start: Long, val end: Long, val step: Long) :
    LongIterator() {

    private var pending = if (step > 0) start <= end else start >= end
    private var next = if (pending) start else end

    override fun hasNext(): Boolean = pending

    override fun nextLong(): Long {
        val value = next
        // Once end is returned pending is false, so a further call throws NoSuchElementException
        // instead of stepping past end.
        if (value == end) {
            if (!pending) throw NoSuchElementException()
            pending = false
        } else {
            next += step
        }
        return value
    }
}
