package network

import io.reactivex.Observable

/**
 * Tracks whether the application is in the foreground: 101 while its session is started, other
 * codes otherwise.
 */
interface NetworkFactory {

    /**
     * True while the last state is 101.
     */
    val isActive: Boolean

    /**
     * Emits each state change; with [shouldDelay], an active tracker first repeats 101.
     */
    fun observeCount(shouldDelay: Boolean = false): Observable<Int>

    /**
     * Each state change as a foreground flag (true for 101).
     */
    fun asObservable(shouldDelay: Boolean = false): Observable<Boolean> = observeCount(shouldDelay).map { it == 101 }
}
