/*
 * Pairs an AtomicBoolean with a BehaviorSubject that pulses on every acquire and finish; start
 * re-checks the flag on each pulse, and the replayed pulse lets it succeed at once when the flag
 * is already down.
 */
package utils.concurrent

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A flag a task raises while it runs, so a second run is skipped; others can wait for the run to
 * end.
 */
class AtomicFlag {

    val flag = AtomicBoolean(false)

    val value: AtomicBoolean
        get() = flag

    private val finished = BehaviorSubject.createDefault(Unit)

    /** Raises the flag; false if it was raised already. */
    fun tryAcquire(): Boolean = flag.compareAndSet(false, true).also { if (it) finished.onNext(Unit) }

    /** Succeeds once the flag is down: at once if no run is going on. */
    fun start(): Single<Unit> = finished.filter { !flag.get() }.firstOrError()

    fun finish() {
        // Lowering the flag before the pulse lets waiting filters see it down.
        flag.set(false)
        finished.onNext(Unit)
    }

    fun reset() = finish()
}
