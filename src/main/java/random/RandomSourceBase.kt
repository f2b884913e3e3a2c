package random

import java.util.Random

/**
 * A [RandomSource] which delegates to the underlying [Random] instance obtained by a call to [getRandom].
 */
abstract class RandomSourceBase : RandomSource() {
    /**
     * Returns the next random [Int] of the [Random] instance from [getRandom].
     */
    override fun nextInt(): Int = getRandom().nextInt()
    /**
     * Returns [Random] instance for this random number generator
     */
    abstract fun getRandom(): Random
}
