/*
 * Keeps a consent state in a preference and records when it changed. setState writes the state,
 * stamps the first-modified time only once, stamps the last-modified time on every call, then
 * emits on the subject that observeChanges exposes. Subclasses supply isConsentGiven and can call
 * notifyChanged to emit without a write.
 */
package consent5

import com.f2prateek.rx.preferences2.Preference
import analytics.AnalyticsTracker
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class AbstractConsentStore<ConsentState : ConsentValue>(
    protected val settings: ConsentSettings<ConsentState>,
    protected val clock: AnalyticsTracker
) : ConsentStore<ConsentState> {

    /**
     * PublishSubject is hot, so subscribers get only the changes emitted after they subscribe,
     * with no replay of earlier ones.
     */
    private val changes: PublishSubject<Unit> = PublishSubject.create()

    override val lastModifiedTimestamp: Long
        get() = settings.lastModifiedPreference.get()

    private val statePreference: Preference<ConsentState> = settings.state
    override val state: ConsentState
        get() = statePreference.get()

    private val changesObservable: Observable<Unit> = changes

    override fun setState(state: ConsentState) {
        val now = clock.currentTime()
        statePreference.set(state)

        // Once set, the first-modified time is never rewritten, however often the state changes.
        if (!settings.firstModifiedPreference.isSet()) {
            settings.firstModifiedPreference.set(now)
        }
        settings.lastModifiedPreference.set(now)
        notifyChanged()
    }

    override fun observeChanges(): Observable<Unit> = changesObservable

    protected fun notifyChanged() {
        changes.onNext(Unit)
    }

}
