package app.source.items

import core.Invoker

/**
 * Holds the given items; the invoker is called once on creation.
 */
class ItemSequence(
    invoker: Invoker,
    val items: Iterable<Any>,
) : ItemSource {
    /**
     * prepare runs once, during construction, before any item is read.
     */
    init {
        invoker.prepare()
    }

}
