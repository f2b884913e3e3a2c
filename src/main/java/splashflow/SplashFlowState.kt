/*
 * Callers check isFinished and can set one listener, which is replaced by the next call or cleared
 * with null.
 */
package splashflow

/**
 * A piece of work the splash screen waits for before it opens the main activity.
 */
interface SplashFlowState {
    fun isFinished(): Boolean

    /** The listener is called when the state finishes; null removes it. */
    fun setListener(listener: Listener?)

    fun interface Listener {
        fun onStateChanged()
    }
}
