package analytics.events

import io.reactivex.Observable

/**
 * Exposes server availability and network connectivity as separate signals.
 */
internal interface ConnectionState {

    /**
     * Taken straight from the network monitor.
     */
    val connectionType: String

    /**
     * @return True if server is available.
     *         Doesn't observe web connection.
     *         Server may be unavailable if web request has failed
     */
    val isAvailable: Boolean

    /**
     * @return True if server is available.
     *         Server may be unavailable if web request has failed
     */
    fun observeAvailability(): Observable<Boolean>

    /** Triggers when connection state was changed */
    fun observeConnection(): Observable<Boolean>

}
