package ets.events

import androidx.annotation.WorkerThread

/**
 * Sends one stored event right away instead of waiting for a batch.
 */
interface EtsEventSendable {

    /**
     * Send event by id
     *
     * @return result code, -1 when the event is not immediate
     */
    @WorkerThread
    fun sendEvent(id: Long): Int

}
