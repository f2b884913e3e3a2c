/*
 * Holds an Int that is sent to a newly subscribed observer at once, and pushes each later
 * assignment to it; only the latest subscriber keeps receiving updates.
 */
package app.rx

import io.reactivex.Observer

internal class IntegerSubject(defaultValue: Int) : DisposableObservable<Int>() {

    var value = defaultValue
        set(value) {
            field = value
            observer?.onNext(value)
        }
    private var observer: Observer<in Int>? = null

    override fun subscribeActual(observer: Observer<in Int>) {
        this.observer = observer
        observer.onSubscribe(this)
        observer.onNext(value)
    }

    override fun dispose() {
        super.dispose()
        observer = null
    }

}
