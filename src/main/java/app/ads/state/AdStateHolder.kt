package app.ads.state

import ads.impression.AdImpressionInfo
import ads.loadstate.AdLoadStateInfo
import il.p_2
import jm.d_2
import zc.b_2

class AdStateHolder : AdStateSource {

    /**
     * Holds the currently bound source; currentState reads through to it, so it stays null until
     * bind is called.
     */
    private var source: AdStateSource? = null

    override val foregroundSeconds: p_2<b_2<AdImpressionInfo>>
        get() = adsSubject

    override val bidsObservable: p_2<AdLoadStateInfo>
        get() = bidsSubject

    override val currentState: AdImpressionInfo?
        get() = source?.currentState

    /**
     * These subjects outlive any one source, so subscribers keep the same stream across rebinds.
     */
    private val bidsSubject = d_2<AdLoadStateInfo>()
    private val adsSubject = d_2<b_2<AdImpressionInfo>>()

    private var disposables = kl.a_2()

    fun bind(newSource: AdStateSource) {
        // Prevent duplicate source subscription
        if (this.source == newSource) {
            return
        }

        this.source = newSource
        // Old subscriptions are dropped before new ones are added, so two sources never feed the
        // subjects at once.
        disposables.e()

        // The properties are non-null, so this let block always runs.
        newSource.bidsObservable?.let { observable ->
            val disposable = observable.G(
                bidsSubject::onNext,
                pl.a_2.e,
                pl.a_2.c,
                pl.a_2.d,
            )
            disposables.a(disposable)
        }

        newSource.foregroundSeconds?.let { observable ->
            val disposable = observable.G(
                adsSubject::onNext,
                pl.a_2.e,
                pl.a_2.c,
                pl.a_2.d,
            )
            disposables.a(disposable)
        }
    }
}
