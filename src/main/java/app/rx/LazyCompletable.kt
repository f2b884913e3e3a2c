package app.rx

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.subjects.CompletableSubject

internal class LazyCompletable : Completable() {

    private val subject = CompletableSubject.create()

    override fun subscribeActual(observer: CompletableObserver) {
        // Every subscriber joins the same subject, so all see the single terminal event.
        subject.subscribe(observer)
    }

    // Forwards the terminal event of the source to the subscribers of this completable.
    fun subscribeSource(source: Completable) {
        // The source is subscribed once here; later subscribers still get its outcome from the
        // subject.
        source.subscribe(CallbackCompletableObserver({ subject.onError(it) }, { subject.onComplete() }))
    }
}

// Fails every subscriber immediately with the given error.
internal class ErrorState(private val error: Throwable) : Completable() {

    override fun subscribeActual(observer: CompletableObserver) {
        // The observer receives a disposable before the error, as the observer contract requires.
        observer.onSubscribe(EmptyDisposable.INSTANCE)
        observer.onError(error)
    }
}
