/*
 * Adds, deletes, clears and sends events through the batched DAO. Events are mapped before
 * insertion and sent through the EventSender, which returns the result code. Sending deletes
 * events only on result 0.
 */
package ets.events

import androidx.annotation.WorkerThread
import analytics.EventMapper
import app.events.BatchedEventDao
import analytics.events.EventSender
import io.reactivex.Observable
import logging.AdLogger

internal class EtsEventManager(
    private val database: BatchedEventDao,
    private val mapper: EventMapper,
    private val policy: EventSender,
    private val logger: AdLogger,
) : EtsEventStore,
    EtsEventDeleter,
    EtsEventSendable,
    EtsEventSender {

    /**
     * Emits whatever the DAO's count observable emits.
     */
    override fun observeTimestamps(): Observable<Long> = database.observeCount()

    @WorkerThread
    override fun insertEvent(event: EtsEvent): Long = database.insert(mapper.map(event))

    @WorkerThread
    override fun deleteEvent(id: Long): Int = database.getById(id)?.let { database.delete(it); 1 } ?: 0

    @WorkerThread
    override fun clearEvents() = database.deleteAll()

    @WorkerThread
    override fun sendEvent(id: Long): Int {
        // A missing id and a non-immediate event both return -1.
        val event = database.getById(id) ?: return -1
        if (!event.isImmediate) {
            return -1
        }
        val result = policy.sendEvent(event)
        if (result == 0) {
            database.delete(event)
        } else {
            // After a failed send the event is kept but loses its immediate flag, so repeating
            // sendEvent with that id returns -1.
            database.update(event.copy(isImmediate = false))
        }
        return result
    }

    @WorkerThread
    override fun sendEvents(limit: Int): Int {
        val events = database.getBatch(limit)
        if (events.isEmpty()) return 5
        val result = policy.sendEvents(events)
        if (result == 0) {
            database.deleteEvents(events)
        }
        // A full batch returns the raw result even on success, since more rows may remain; limit
        // 50 with 12 sent successfully returns 5.
        return if (result == 0 && events.size < limit) 5 else result
    }
}
