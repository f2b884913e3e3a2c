/*
 * Sealed set of payloads that ServerStatus forwards to a RequestHandler: one event or a list, each
 * tagged with the advertising and app ids.
 */
package analytics.events

import app.events3.EventEntity

sealed class ServerRequest {

    data class SingleEvent(
        val adid: String,
        val appId: String,
        val event: EventEntity
    ) : ServerRequest()

    data class BatchEvent(
        val adid: String,
        val appId: String,
        val events: List<EventEntity>
    ) : ServerRequest()
}
