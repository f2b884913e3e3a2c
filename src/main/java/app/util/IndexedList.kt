/*
 * Abstract mutable random-access list base; subclasses must supply size, get and removeAt.
 */
package app.util

abstract class IndexedList<E> : java.util.AbstractList<E>(), MutableList<E> {
    override abstract val size: Int

    abstract override fun removeAt(index: Int): E
}
