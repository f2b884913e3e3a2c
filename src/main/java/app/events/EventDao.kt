/*
 * Room DAO for the events table. The immediate_event flag splits rows into immediate ones and
 * batched ones, and count and getBatch only see rows where the flag is 0.
 */
package app.events

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import app.events3.EventEntity

@Dao
interface EventDao {
    @get:Query("SELECT COUNT(*) FROM events WHERE immediate_event = 0")
    val count : Long

    /**
     * The comparison is strictly less-than, so rows whose time equals timestamp are kept. Returns
     * the number of rows deleted.
     */
    @Query("DELETE FROM events WHERE time < :timestamp")
    fun deleteOlderThan(timestamp: Long):Int

    /** Clears immediate rule from all (previous) events */
    @Query("UPDATE events SET immediate_event = 0 WHERE immediate_event = 1")
    fun clearImmediateFlags()

    /**
     * Returns at most batchSize rows, and fewer when fewer batched rows exist.
     */
    @Query("SELECT * FROM events WHERE immediate_event = 0 LIMIT :batchSize")
    fun getBatch(batchSize: Int): List<EventEntity>

    @Insert
    fun insert(event: EventEntity): Long

    @Delete
    fun delete(event: EventEntity)

    @Delete
    fun deleteEvents(events: List<EventEntity>)

    @Query("DELETE FROM events")
    fun deleteAll()

    @Update
    fun update(event: EventEntity)

    /**
     * Get event by id
     * @param eventId - id of event
     * @return EventEntity object
     */
    @Query("SELECT * FROM events WHERE id = :eventId")
    fun getById(eventId: Long): EventEntity?
}
