package app.session

import io.reactivex.Observable

/**
 * SessionManager creates a new instance each time a stopped session starts.
 */
interface Session {

    /**
     * Current session id
     */
    val id: Int

    /**
     * Current session state: Started, Stopped, etc.
     */
    val state: Int

    /**
     * Track session state changes
     */
    fun stateObservable(): Observable<Int>
}
