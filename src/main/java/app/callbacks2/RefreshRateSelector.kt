/*
 * Tracks the session id and chooses the refresh rate whose switch barrier it has reached. Each
 * session state emission maps to that session's id, and a changed id reruns selectStrategy. That
 * picks the last entry with barrier ≤ id: barriers 0, 3, 10 and id 5 give the barrier-3 entry. It
 * starts at the last entry, so an empty list throws at construction.
 */
package app.callbacks2

import ads.log.NetworkTag
import app.session.SessionTracker
import banner.config.BannerRefreshRate

class RefreshRateSelector(
    strategy: List<BannerRefreshRate>,
    sessionTracker: SessionTracker
) {

    var strategies: List<BannerRefreshRate> = strategy

    var currentStrategy: BannerRefreshRate = strategy.last()

    var sessionCount = 0

    init {
        sessionTracker.sessionObservable()
            .flatMap { session -> session.stateObservable().map { session } }
            .map { state -> state.id }
            .subscribe { value ->
                if (sessionCount != value) {
                    sessionCount = value
                    selectStrategy()
                }
            }
    }

    // Picks the last strategy whose barrier has been reached; throws if none matches.
    fun selectStrategy() {
        val newValue = strategies.last { it.getSwitchBarrier() <= sessionCount }
        if (currentStrategy != newValue) {
            currentStrategy = newValue
            NetworkTag.BANNER.d { "[RefreshRate] strategy changed to: $newValue" }
        }
    }
}
