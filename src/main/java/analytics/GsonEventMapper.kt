/*
 * Converts an EtsEvent into an EventEntity and serializes the event's params to JSON text with the
 * injected Gson.
 */
package analytics

import android.os.Bundle
import app.events3.EventEntity
import com.google.gson.Gson
import ets.events.EtsEvent

internal class GsonEventMapper(private val gson: Gson) : EventMapper {

    override fun map(event: EtsEvent): EventEntity {
        val params = event.params
        // eventId is always set to 0L. The timestamp, name and immediate flag are copied unchanged
        // from the event.
        return EventEntity(
            eventId = 0L,
            timestamp = event.timestamp,
            name = event.name,
            payloadText = gson.toJson(params, Bundle::class.java),
            isImmediate = event.isImmediate
        )
    }
}
