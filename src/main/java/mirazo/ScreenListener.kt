package mirazo

/**
 * Receives the name of each newly visible screen; implementations decide how repeats are handled.
 */
interface ScreenListener {

    /**
     * Notify when screen is changed.
     */
    fun onScreenChanged(screen: String)
}
