package ets.events

import androidx.annotation.WorkerThread

/**
 * Write side of the event database; ids returned by insertEvent address events later.
 */
interface EtsEventStore {

    /**
     * Insert new [event] into database
     *
     * @return inserted event ID
     */
    @WorkerThread
    fun insertEvent(event: EtsEvent): Long

    /**
     * Clear all events in database
     */
    @WorkerThread
    fun clearEvents()

}
