/*
 * Maps every state of every session to 101 when it is STARTED or MERGED and to 100 otherwise,
 * stores the value in state, and republishes each change through resumedSubject; isActive is true
 * only for 101.
 */
package app.rx

import android.app.Application
import app.lifecycle.log.LifecycleLog
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import network.NetworkFactory
import app.session.SessionState
import app.session.SessionTracker

internal class SessionCounter(application: Application, sessionTracker: SessionTracker) : NetworkFactory {

    private var state = 100
    private val resumedSubject = PublishSubject.create<Int>()

    override val isActive: Boolean
        get() = state == 101

    init {
        sessionTracker.sessionObservable().flatMap { it.stateObservable() }.map { if (it == SessionState.STARTED || it == SessionState.MERGED) 101 else 100 }.distinctUntilChanged().subscribe({
            state = it
            resumedSubject.onNext(it)
        })
        observeCount().subscribe { LifecycleLog.v("[AdApplicationTracker] $it") }
    }

    override fun observeCount(shouldDelay: Boolean): Observable<Int> {
        // The skip count is read at call time: while active, the seeded 101 is emitted first;
        // while inactive, it is dropped so the caller waits for the next change. Without delay,
        // only future changes arrive.
        return if (shouldDelay) resumedSubject.startWith(101).skip(if (isActive) 0L else 1L) else resumedSubject
    }
}
