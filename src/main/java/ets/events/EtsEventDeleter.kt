package ets.events

import androidx.annotation.WorkerThread

/**
 * Interface to delete events from database
 */
internal interface EtsEventDeleter {

    /**
     * Delete event from database
     */
    @WorkerThread
    fun deleteEvent(id: Long): Int

}
