/*
 * Holds one session's two ids and its mutable state, logging each change and replaying the latest
 * state to observers through a BehaviorSubject. toString names the state codes 101 to 104 for the
 * log.
 */
package app.session

import app.lifecycle.log.LifecycleLog
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class SessionData(
    crashSessionIds: Pair<Int, Int>,
    state: Int
) : Session {

    override val id: Int
    val vid: Int

    /**
     * The initializer writes the backing field without running the setter. This matters because
     * stateSubject is declared below and is still null at that point; later assignments log and
     * emit.
     */
    override var state: Int = state
        set(value) {
            field = value
            LifecycleLog.v(toString())
            stateSubject.onNext(value)
        }

    private val stateSubject = BehaviorSubject.createDefault(state)

    init {
        id = crashSessionIds.first
        vid = crashSessionIds.second

        LifecycleLog.v(toString())
    }

    override fun stateObservable(): Observable<Int> = stateSubject

    override fun toString(): String {
        val value = when (state) {
            101 -> "Started"
            102 -> "May_stop"
            103 -> "Merged"
            104 -> "Stopped"
            else -> "Not Implemented!"
        }

        return StringBuilder().apply {
            append("[Session] ")
            append("$value")
            append(": id=$id" + ", vid=$vid")
        }.toString()
    }
}
