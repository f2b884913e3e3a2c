package app.rx

import android.app.Application
import app.events6.LogEventConsumer
import app.mapping.MappingFunction
import il.p_2
import jc.NetworkFactory
import jm.d_2
import mc.SessionTracker
import pl.a_2

internal class SessionCounter(application: Application, sessionTracker: SessionTracker) : NetworkFactory {

    /**
     * Starts at 100, so isActive stays false until the first session value arrives; only 101
     * counts as active.
     */
    private var state = 100
    private val resumedSubject = d_2<Int>()

    override val isActive: Boolean
        get() = state == 101

    init {
        sessionTracker.observeSessions().n(MappingFunction.fourthMapper, false, Integer.MAX_VALUE).G({
            state = it
            resumedSubject.onNext(it)
        }, a_2.e, a_2.c, a_2.d)
        observeCount().G(LogEventConsumer.INSTANCE, a_2.e, a_2.c, a_2.d)
    }

    override fun observeCount(shouldDelay: Boolean): p_2<Int> {
        // When delaying, the stream starts with 101 and waits 0 when already active, 1 otherwise.
        return if (shouldDelay) resumedSubject.E(101).D(if (isActive) 0L else 1L) else resumedSubject
    }
}
