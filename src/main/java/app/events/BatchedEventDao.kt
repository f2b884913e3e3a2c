/*
 * Adds an observable total of batched events to the EventDao operations.
 */
package app.events

import io.reactivex.Observable

interface BatchedEventDao: EventDao {

    /**
     * Total events count.
     */
    fun observeCount() : Observable<Long>
}
