/*
 * Read-only List<Int> view over the given IntArray that hands every lookup to the array, so later
 * writes to the array show through the list.
 */
package app.util

import java.util.RandomAccess

class IntArrayList(
    val values: IntArray
) : AbstractList<Int>(), RandomAccess {

    override val size: Int
        get() = values.size

    /**
     * An index outside 0 until size throws from the array access.
     */
    override operator fun get(index: Int): Int {
        return values.get(index)
    }

    override fun indexOf(element: Int): Int {
        return values.indexOf(element)
    }

    override fun lastIndexOf(element: Int): Int {
        return values.lastIndexOf(element)
    }

    override fun contains(element: Int): Boolean {
        return values.contains(element)
    }

    override fun isEmpty(): Boolean {
        return values.isEmpty()
    }

}
