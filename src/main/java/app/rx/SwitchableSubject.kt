/*
 * Observable whose upstream can be swapped: replaceSource clears the previous source subscription
 * and forwards the new source's items and errors to the one stored observer.
 */
package app.rx

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable

internal class SwitchableSubject<Type> : Observable<Type>() {

    private var observer: Observer<in Type>? = null

    private val disposables = CompositeDisposable()

    fun replaceSource(source: Observable<Type>) {
        // Clear previous source subscription.
        disposables.clear()

        subscribeInner(source)
    }

    override fun subscribeActual(observer: Observer<in Type>) {
        this.observer = observer
        // The observer gets the shared composite, so disposing it ends the current source
        // subscription, and any later source added to the disposed composite is disposed at once.
        observer.onSubscribe(disposables)
    }

    private fun subscribeInner(source: Observable<Type>) {
        val subscription = source.subscribe({ observer?.onNext(it!!) }, { observer?.onError(it) })

        disposables.add(subscription)
    }
}
