/*
 * Gives each calling thread its own java.util.Random, created on that thread's first getRandom
 * call.
 */
package random

import java.util.Random

/**
 * Uses thread local [java.util.Random] instance.
 */

class ThreadLocalRandomSource : RandomSourceBase(){

    private val storage: RandomHolder = RandomHolder()

    override fun getRandom(): Random = storage.get()

    private class RandomHolder : ThreadLocal<Random>() {
        override fun initialValue() = Random()
    }
}
