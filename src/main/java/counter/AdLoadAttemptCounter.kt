/*
 * Tracks the formats that are loading in a set fed by the merged load-state streams.
 */
package counter

import ads.loadstate.AdLoadStateInfo
import ads.session.AdFormat2
import io.reactivex.Observable

/**
 * How many ad formats are loading now, from their load states: a format loads from its first
 * stage until the state without a stage ends its cycle.
 */
internal class AdLoadAttemptCounter(loadStates: List<Observable<AdLoadStateInfo>>) {

    private val loading = mutableSetOf<AdFormat2>()

    val count: Int
        get() = synchronized(loading) { loading.size }

    init {
        Observable.merge(loadStates).subscribe { state ->
            synchronized(loading) {
                // A set ignores repeats: two staged states for one format count once, and one
                // state without a provider clears that format.
                if (state.provider != null) loading.add(state.type) else loading.remove(state.type)
            }
        }
    }
}
