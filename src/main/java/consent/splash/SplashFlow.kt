/*
 * One-shot state: complete() sets the flag and tells the listener that setListener stored.
 */
package consent.splash

import splashflow.SplashFlowState

/**
 * A splash flow that finishes once [complete] is called.
 */
class SplashFlow(private val name: String) : SplashFlowState {

    var isCompleted: Boolean = false
        private set

    private var listener: SplashFlowState.Listener? = null

    /**
     * Repeat calls return early, so the listener hears of completion at most once; a listener set
     * afterwards is never told.
     */
    fun complete() {
        if (isCompleted) return
        isCompleted = true
        listener?.onStateChanged()
    }

    override fun isFinished(): Boolean = isCompleted

    override fun setListener(listener: SplashFlowState.Listener?) {
        this.listener = listener
    }

    override fun toString(): String = "$name(completed=$isCompleted)"
}
