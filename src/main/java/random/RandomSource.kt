package random

import platform.PlatformImplementations
import java.io.Serializable

/**
 * Base class for generators of random [Int] values.
 */
abstract class RandomSource {

    /**
     * Returns the next random [Int].
     */
    abstract fun nextInt(): Int

    /**
     * Shared serializable instance that delegates to [current].
     */
    companion object SerializableRandomSource : RandomSource(), Serializable {

        private object SerializedHolder : Serializable {
            private fun readResolve(): Any = SerializableRandomSource
        }

        /**
         * Java serialization writes this holder in place of the companion, and its readResolve
         * returns the companion, so only one instance ever exists.
         */
        private fun writeReplace(): Any = SerializedHolder

        /**
         * Every call goes to the platform default, which is chosen once when the companion
         * initializes.
         */
        override fun nextInt(): Int = current.nextInt()

        /**
         * Returns a [RandomSource] implementation which is default for the current platform.
         */
        val current: RandomSource = PlatformImplementations.instance.defaultPlatformRandom()
    }

}
