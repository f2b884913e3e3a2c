/*
 * Sends events by wrapping them, with the app id and the advertising id, in a ServerRequest passed
 * to ServerStatus, and returns its code unchanged. When no advertising id is available, both
 * methods return 1 without making any request.
 */
package analytics.events

import androidx.annotation.WorkerThread
import app.analytics.AppInfoSource
import app.events3.EventEntity

internal class EventSenderImpl(
    private val appId: String,
    private val adidProvider: AppInfoSource,
    private val serverStatus: ServerStatus
) : EventSender {

    @WorkerThread
    override fun sendEvent(event: EventEntity): Int {
        // no adid available
        val adid = adidProvider.getAdid() ?: return 1
        return serverStatus.sendRequest(
            ServerRequest.SingleEvent(
                adid = adid,
                appId = appId,
                event = event
            )
        )
    }

    @WorkerThread
    override fun sendEvents(events: List<EventEntity>): Int {
        // no adid available
        val adid = adidProvider.getAdid() ?: return 1
        // The whole list goes in one BatchEvent request, so one result code covers all of its
        // events.
        return serverStatus.sendRequest(
            ServerRequest.BatchEvent(
                adid = adid,
                appId = appId,
                events = events
            )
        )
    }

}
