package app.rx

import androidx.annotation.CallSuper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A [Observable] that is also a disposable, so downstream can dispose it.
 *
 * Derived classes can add their own disposables to [disposables].
 */
internal abstract class DisposableObservable<T : Any> : Observable<T>(), Disposable {

    /**
     * Cleared by dispose(); subclasses that override dispose() must call super so these are
     * released too.
     */
    protected val disposables = CompositeDisposable()

    @CallSuper
    override fun dispose() {
        disposables.dispose()
    }

    /**
     * Reports disposed once the shared container has been disposed.
     */
    override fun isDisposed(): Boolean {
        return disposables.isDisposed
    }
}
