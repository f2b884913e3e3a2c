/*
 * Relays ad state from one bound AdStateSource at a time through its own subjects, so subscribers
 * keep a single stable stream while the source behind it changes. bind replaces the source, drops
 * the earlier subscriptions and forwards bid and shown-ad events. currentState reads the bound
 * source directly and is null until the first bind. The streams are PublishSubjects, so a
 * subscriber sees only events emitted after it subscribes.
 */
package app.ads.state

import ads.impression.AdImpressionInfo
import ads.loadstate.AdLoadStateInfo
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Optional

class AdStateHolder : AdStateSource {

    private var source: AdStateSource? = null

    override val shownAds: Observable<Optional<AdImpressionInfo>>
        get() = adsSubject

    override val bidsObservable: Observable<AdLoadStateInfo>
        get() = bidsSubject

    override val currentState: AdImpressionInfo?
        get() = source?.currentState

    private val bidsSubject = PublishSubject.create<AdLoadStateInfo>()
    private val adsSubject = PublishSubject.create<Optional<AdImpressionInfo>>()

    private var disposables = io.reactivex.disposables.CompositeDisposable()

    fun bind(newSource: AdStateSource) {
        // Prevent duplicate source subscription
        if (this.source == newSource) {
            return
        }

        this.source = newSource
        // Clearing before resubscribing stops events from the old source reaching the subjects; a
        // CompositeDisposable stays usable after clear, unlike after dispose.
        disposables.clear()

        newSource.bidsObservable?.let { observable ->
            val disposable = observable.subscribe(
                bidsSubject::onNext,
            )
            disposables.add(disposable)
        }

        newSource.shownAds?.let { observable ->
            val disposable = observable.subscribe(
                adsSubject::onNext,
            )
            disposables.add(disposable)
        }
    }
}
