/*
 * Sends analytics events singly or batched on a worker thread, returning a result code.
 */
package analytics.events

import androidx.annotation.WorkerThread
import app.events3.EventEntity

internal interface EventSender {

    @WorkerThread
    fun sendEvent(event: EventEntity): Int

    @WorkerThread
    fun sendEvents(events: List<EventEntity>): Int

}
