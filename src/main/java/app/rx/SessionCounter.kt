package app.rx

import android.app.Application
import app.events6.LogEventConsumer
import app.mapping.MappingFunction
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import jc.NetworkFactory
import mc.SessionTracker

internal class SessionCounter(application: Application, sessionTracker: SessionTracker) : NetworkFactory {

    /**
     * Starts at 100, so isActive stays false until the first session value arrives; only 101
     * counts as active.
     */
    private var state = 100
    private val resumedSubject = PublishSubject.create<Int>()

    override val isActive: Boolean
        get() = state == 101

    init {
        sessionTracker.observeSessions().flatMap(MappingFunction.fourthMapper, false, Integer.MAX_VALUE).subscribe({
            state = it
            resumedSubject.onNext(it)
        })
        observeCount().subscribe(LogEventConsumer.INSTANCE)
    }

    override fun observeCount(shouldDelay: Boolean): Observable<Int> {
        // When delaying, the stream starts with 101 and waits 0 when already active, 1 otherwise.
        return if (shouldDelay) resumedSubject.startWith(101).skip(if (isActive) 0L else 1L) else resumedSubject
    }
}
