package app.rx

import il.p_2
import il.t_2
import kl.a_2

internal class SwitchableSubject<Type> : p_2<Type>() {

    /**
     * Only one downstream observer is held; later subscribers replace it.
     */
    private var observer: t_2<in Type>? = null

    private val disposables = a_2()

    fun replaceSource(source: p_2<Type>) {
        // Clear previous source subscription.
        disposables.e()

        subscribeInner(source)
    }

    override fun H(observer: t_2<in Type>) {
        this.observer = observer
        // Disposing downstream disposes the container, cutting whichever source is currently
        // attached.
        observer.a(disposables)
    }

    private fun subscribeInner(source: p_2<Type>) {
        // Completion of a source is not forwarded, so the subject stays open across source swaps.
        val subscription = source.G({ observer?.onNext(it) }, { observer?.onError(it) }, pl.a_2.c, pl.a_2.d)

        disposables.a(subscription)
    }
}
