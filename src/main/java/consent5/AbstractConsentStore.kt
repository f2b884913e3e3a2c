package consent5

import ae.e_2
import analytics.AnalyticsTracker
import il.p_2
import jm.d_2

/**
 * Stamps both timestamps from the given clock when the state is saved and signals observers.
 */
internal abstract class AbstractConsentStore<ConsentState : ConsentValue>(
    protected val settings: ConsentSettings<ConsentState>,
    protected val clock: AnalyticsTracker
) : ConsentStore<ConsentState> {

    private val changes: d_2<Unit> = d_2()

    override val lastModifiedTimestamp: Long
        get() = settings.lastModifiedPreference.a()

    private val statePreference: e_2<ConsentState> = settings.state
    override val state: ConsentState
        get() = statePreference.a()

    private val changesObservable: p_2<Unit> = changes

    /**
     * The state is written before the timestamps, and observers are notified last so they see
     * consistent values.
     */
    override fun setState(state: ConsentState) {
        val now = clock.currentTime()
        statePreference.c(state)

        // The first-modified time is set only once, on the first save; later saves update only the
        // last-modified time.
        if (!settings.firstModifiedPreference.b()) {
            settings.firstModifiedPreference.c(now)
        }
        settings.lastModifiedPreference.c(now)
        notifyChanged()
    }

    override fun observeChanges(): p_2<Unit> = changesObservable

    /**
     * Subclasses may call this to signal changes made outside setState.
     */
    protected fun notifyChanged() {
        changes.onNext(Unit)
    }

}
