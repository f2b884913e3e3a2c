/*
 * Wraps an EventDao and keeps a BatchCounter in step with each write. Known changes adjust the
 * counter by a delta and deleteAll resets it. Bulk queries whose effect on non-immediate rows is
 * unknown make it read the DAO count again. Reads pass straight through to the DAO.
 */
package app.events

import app.events3.EventEntity
import io.reactivex.Observable

class BatchedEventDaoImpl(
    private val dao: EventDao,
    private val counter : BatchCounter
): BatchedEventDao {

    override fun insert(event: EventEntity): Long {
        val id = dao.insert(event)

        // Immediate events stay out of the count, matching EventDao.count, which counts only rows
        // with immediate_event = 0.
        if (!event.isImmediate)
            counter.addCount(1)

        return id
    }

    override fun delete(event: EventEntity) {
        dao.delete(event)
    }

    override fun update(event: EventEntity) {
        val newEvent = event.copy(isImmediate = false)
        dao.update(newEvent)
        counter.addCount(1)
    }

    /**
     * Deletes all events from DB
     */
    override fun deleteAll() {
        dao.deleteAll()
        counter.reset()
    }

    /**
     * Deletes all events older than [timestamp] from DB.
     * @return deleted counts
     */
    override fun deleteOlderThan(timestamp: Long): Int {
        val deletedCount = dao.deleteOlderThan(timestamp)
        // The deleted total mixes immediate and batched rows, so the counter is read again rather
        // than decremented.
        counter.syncCount()
        return deletedCount
    }

    /** Clears immediate rule from all (previous) events */
    override fun clearImmediateFlags() {
        dao.clearImmediateFlags()
        // Formerly immediate rows now count as batched, so the total can grow.
        counter.syncCount()
    }

    override fun observeCount(): Observable<Long> = counter.observeCount()

    override fun getBatch(batchSize: Int): List<EventEntity> {
        return dao.getBatch(batchSize)
    }

    override fun deleteEvents(events: List<EventEntity>) {
        dao.deleteEvents(events)
        counter.addCount(-events.size)
    }

    override fun getById(eventId: Long): EventEntity? {
        return dao.getById(eventId)
    }

    /**
     * Reads the DAO directly and bypasses the in-memory counter.
     */
    override val count: Long
        get() = dao.count
}
