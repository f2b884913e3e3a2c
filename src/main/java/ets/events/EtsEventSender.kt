package ets.events

import androidx.annotation.WorkerThread
import io.reactivex.Observable

/**
 * Batch sending side of the event store; results are policy codes, 0 meaning success.
 */
interface EtsEventSender {

    /**
     * Observe timestamps of events in database
     */
    fun observeTimestamps(): Observable<Long>

    /**
     * Send list of events in batch
     *
     * @param limit batch size
     *
     * @return result code of the batch, 5 when no events are left to send
     */
    @WorkerThread
    fun sendEvents(limit: Int): Int

}
