/*
 * Room entity that maps each field to its named column of the events table. Room stores the
 * Boolean as an integer.
 */
package app.events3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored ETS event; [payloadText] holds its parameters as JSON. An id of 0 lets the database
 * give the next one.
 */
@Entity(tableName = "events")
data class EventEntity(
    @JvmField @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val eventId: Long,
    @JvmField @ColumnInfo(name = "time") val timestamp: Long,
    @JvmField @ColumnInfo(name = "name") val name: String,
    @JvmField @ColumnInfo(name = "payload_text") val payloadText: String,
    @JvmField @ColumnInfo(name = "immediate_event") val isImmediate: Boolean
)

/**
 * A second name for the same entity type; both names refer to one class.
 */
typealias EventDbo = EventEntity
