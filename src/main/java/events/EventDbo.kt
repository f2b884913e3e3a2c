/*
 * Room entity for the events table: one row per recorded event with time, name, text payload and
 * an immediate flag.
 */
package events

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "events")
data class EventDbo(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long,
    @ColumnInfo(name = "time")
    val timestamp: Long,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "payload_text")
    val payloadText: String,
    @ColumnInfo(name = "immediate_event")
    val isImmediate: Boolean
)
