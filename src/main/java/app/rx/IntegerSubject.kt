package app.rx

import il.t_2

internal class IntegerSubject(defaultValue: Int) : DisposableObservable<Int>() {

    private var value = defaultValue
    private var observer: t_2<in Int>? = null

    override fun H(observer: t_2<in Int>) {
        // Only the latest observer is kept; a new subscription replaces the previous one.
        this.observer = observer
        observer.a(this)
        // New subscribers get the current value at once.
        observer.onNext(value)
    }

    /**
     * Dropping the observer stops later setValue calls from reaching it.
     */
    override fun dispose() {
        super.dispose()
        observer = null
    }

    fun setValue(value: Int) {
        this.value = value
        observer?.onNext(value)
    }
}
