/*
 * Constructing one counts a shown dialog and emits state 1, so exactly one should be made per
 * dialog shown. onRated also marks the counter rated, which stops all later prompts through
 * isLimitReached. Each report builds and sends the analytics event before stateSource emits the
 * state.
 */
package ratedialog

import analytics.events2.Event
import events2.AdsConfig
import io.reactivex.subjects.Subject
import rate.RateCounter

/**
 * States of one shown rate dialog: reported to [stateSource] and sent as "rate_dialog" events
 * with the config version.
 */
class RateDialogState(
    private val counter: RateCounter,
    private val analytics: AdsConfig,
    private val stateSource: Subject<Int>,
    private val version: String,
) {

    init {
        counter.shown++
        report(1)
    }

    fun onRated() {
        counter.rated = true
        report(3)
    }

    fun onCanceled() = report(4)

    fun onClosed() = report(2)

    private fun report(state: Int) {
        Event.Builder("rate_dialog").param("state", state).param("ver", version).build().send(analytics)
        stateSource.onNext(state)
    }
}
