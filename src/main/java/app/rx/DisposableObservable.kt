package app.rx

import androidx.annotation.CallSuper
import il.p_2
import kl.a_2
import kl.b_2

/**
 * A [p_2] that is also a disposable, so downstream can dispose it.
 *
 * Derived classes can add their own disposables to [disposables].
 */
internal abstract class DisposableObservable<T : Any> : p_2<T>(), b_2 {

    /**
     * Cleared by dispose(); subclasses that override dispose() must call super so these are
     * released too.
     */
    protected val disposables = a_2()

    @CallSuper
    override fun dispose() {
        disposables.dispose()
    }

    /**
     * Reports disposed once the shared container has been disposed.
     */
    override fun j(): Boolean {
        return disposables.c
    }
}
