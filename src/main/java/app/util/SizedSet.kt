/*
 * Abstract mutable set base; subclasses must supply size and an iterator.
 */
package app.util

abstract class SizedSet<E> : java.util.AbstractSet<E>(), MutableSet<E> {
    override abstract val size: Int
}
