/*
 * Turns a rewarded controller state code into the state name Unity expects; any code outside 0 to
 * 5 gives UNKNOWN.
 */
package distribution

/**
 * Rewarded controller states as Unity names them.
 */
object DistributionMappers {

    @JvmStatic
    fun toUnityState(state: Int): String = when (state) {
        0 -> "none"
        1 -> "cached"
        2 -> "shown"
        3 -> "clicked"
        4 -> "rewarded"
        5 -> "closed"
        else -> "UNKNOWN"
    }
}
