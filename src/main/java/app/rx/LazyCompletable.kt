package app.rx

import il.a_2
import il.c_2
import jm.b_2
import ol.d_2
import rl.f_2

internal class LazyCompletable : a_2() {

    private val subject = b_2()

    override fun o(observer: c_2) {
        // Every subscriber joins the same subject, so all see the single terminal event.
        subject.b(observer)
    }

    // Forwards the terminal event of the source to the subscribers of this completable.
    fun subscribeSource(source: a_2) {
        // The source is subscribed once here; later subscribers still get its outcome from the
        // subject.
        source.b(f_2({ subject.onError(it) }, { subject.onComplete() }))
    }
}

// Fails every subscriber immediately with the given error.
internal class ErrorState(private val error: Throwable) : a_2() {

    override fun o(observer: c_2) {
        // The observer receives a disposable before the error, as the observer contract requires.
        observer.a(d_2.INSTANCE)
        observer.onError(error)
    }
}
