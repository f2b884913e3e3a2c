package consent5

import androidx.annotation.MainThread
import io.reactivex.Observable

/**
 * All members are expected to be accessed from the main thread only.
 */
@MainThread
interface ConsentStore<ConsentState : ConsentValue> {

    /**
     * Timestamp, when consent state was last modified.
     */
    val lastModifiedTimestamp: Long

    /** [lastModifiedTimestamp], as the consent sync reads it. */
    val updatedAt: Long
        get() = lastModifiedTimestamp

    /**
     * Current saved state.
     */
    val state: ConsentState

    /**
     * Saves new state. Timestamps are updated accordingly.
     */
    fun setState(state: ConsentState)

    /**
     * Check if consent is given or not.
     */
    val isConsentGiven: Boolean

    /**
     * Observe changes of consent state.
     */
    fun observeChanges(): Observable<Unit>

}
