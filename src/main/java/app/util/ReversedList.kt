/*
 * Shows the backing list in reverse order, translating positions through reverseIndex and passing
 * every read and change on to the backing list.
 */
package app.util

import ranges.IntRange

class ReversedList<T>(val list: MutableList<T>) : IndexedList<T>() {

    override fun add(index: Int, element: T) {
        if (!(index >= 0 && index <= size)) {
            throw IndexOutOfBoundsException("Position index $index must be in range [${IntRange(0, size)}].")
        }
        // Insert positions span 0..size inclusive, so they map to size - index. For example, with
        // size 3, index 0 appends at backing position 3.
        list.add(size - index, element)
    }

    override fun clear() {
        list.clear()
    }

    override fun get(index: Int): T {
        return list[reverseIndex(index)]
    }

    override val size: Int
        get() = list.size

    override fun removeAt(index: Int): T {
        return list.removeAt(reverseIndex(index))
    }

    override fun set(index: Int, element: T): T {
        return list.set(reverseIndex(index), element)
    }
}
