/*
 * Formats one EventDbo as a JSON object string through a template holding its name, timestamp and
 * payload.
 */
package app.analytics.ets

import app.events3.EventDbo

internal class EventDboSerializer {

    fun serializeEvent(eventDbo: EventDbo): String {
        val tname = eventDbo.name
        val ttime = eventDbo.timestamp
        val payload = eventDbo.payloadText

        // The payload text goes in unquoted, so it must already be JSON: name open, time 5 and
        // payload {} give {"tname":"open","ttime":5,"payload":{}}.
        return """{"tname":"$tname","ttime":$ttime,"payload":$payload}"""
    }

}
