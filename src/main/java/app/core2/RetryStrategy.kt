package app.core2

/**
 * Supplies retry delays from an ordered list, stepping forward on each call.
 */
interface RetryStrategy {

    /**
     * Provides next delay value.
     */
    fun nextDelay(): Long

    /**
     * Updates current retry strategy and tries to retain
     * position on retry strategy list.
     */
    fun setStrategy(value: List<Long>)

    /**
     * Returns to the first strategy value.
     */
    fun reset()
}
