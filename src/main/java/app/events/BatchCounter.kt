package app.events

import androidx.annotation.WorkerThread
import io.reactivex.Observable

/**
 * Batched counter for events.
 */
interface BatchCounter {

    /**
     * Checks [EventDao.count] and sync it with internal value.
     * Should not be called from the main thread to avoid UI freezing for a while.
     */
    @WorkerThread
    fun syncCount()

    /**
     * Adds [count] to the current value.
     */
    fun addCount(count: Int)

    /**
     * Observes total events count.
     */
    fun observeCount(): Observable<Long>

    /**
     * Sets the counter to 0.
     */
    fun reset()
}
