package app.util

abstract class StateIterator<T> : Iterator<T> {
    var state = 2 // 1 for Ready, 2 for NotReady, 3 for Done, 4 for Failed
    var value: T? = null

    /**
     * Returns the next element in the iteration.
     */
    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        @Suppress("UNCHECKED_CAST")
        state = 2 // go for another iteration
        return value as T
    }

    override fun hasNext(): Boolean {
        // A computeNext that threw leaves state at 4, so every later call fails here with
        // IllegalArgumentException.
        require(state != 4) { "Failed requirement." }
        return when (state) {
            1 -> true
            3 -> false
            else -> {
                state = 4 // guard against hasNext itself throwing an exception
                computeNext()
                // If computeNext leaves state at 4, this returns false and the next call fails.
                state == 1
            }
        }
    }

    /**
     * Prepares the next element: stores it in [value] and sets [state] to 1,
     * or sets [state] to 3 when there are no more elements.
     */
    abstract fun computeNext();
}
