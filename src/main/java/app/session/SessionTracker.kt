package app.session

import io.reactivex.Observable

/**
 * In SessionManager, isActive is true for any non-stopped state, while isActiveObservable is true
 * only for STARTED.
 */
interface SessionTracker {

    /**
     * Current session
     */
    fun currentSession(): Session

    /**
     * Emits new session object once state has changed
     */
    fun sessionObservable(): Observable<Session>

    /**
     * Emits true when app session is active
     * @see SessionState
     */
    fun isActiveObservable(): Observable<Boolean>

    /**
     * Returns true if app session is active
     */
    fun isActive(): Boolean
}
