/*
 * Maps the integer states 0 to 4 to lowercase names; any other value gives UNKNOWN.
 */
package session

/**
 * Interstitial controller states as Unity names them.
 */
object SessionMappers {

    @JvmStatic
    fun toUnityState(state: Int): String = when (state) {
        0 -> "none"
        1 -> "cached"
        2 -> "shown"
        3 -> "clicked"
        4 -> "closed"
        else -> "UNKNOWN"
    }
}
