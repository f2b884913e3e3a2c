/*
 * Turns a stream of integer counts into show results by running each count through the inherited
 * range check.
 */
package app.showstrategy

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.rxkotlin.subscribeBy

/**
 * Check counts from [value] by range between [start] and [stop].
 */
internal class CounterFilter(
    name: String,
    stop: Int?,
    start: Int?,
    val value: Observable<Int>
) : Filter<Int>(name, stop, start) {

    override fun subscribeActual(observer: Observer<in ShowResult>) {
        observer.onSubscribe(this)

        // Emits one result per incoming count, including when the same count arrives twice.
        val subscription = value.subscribeBy { count ->
            observer.onNext(check(count))
        }

        disposables.add(subscription)
    }
}
