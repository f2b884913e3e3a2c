/*
 * Keeps a running count of batched events in a BehaviorSubject. The count is read from the DAO in
 * the background at construction and afterwards adjusted in memory. The writers share the instance
 * lock through @Synchronized, so syncCount, addCount and reset never interleave, and addCount can
 * call syncCount while holding that lock.
 */
package app.events

import androidx.annotation.WorkerThread
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import logging.Logger

class BatchCounterImpl(
    private val dao: EventDao,
    initialSyncScheduler: Scheduler = Schedulers.io()
) : BatchCounter {

    /**
     * Subscribers to observeCount get the latest value as soon as they subscribe.
     */
    private val countSubject : BehaviorSubject<Long> = BehaviorSubject.createDefault(0)

    init {
        Completable.fromAction(::syncCount)
            .subscribeOn(initialSyncScheduler)
            .subscribe()
    }

    @WorkerThread
    @Synchronized
    override fun syncCount() {
        val result : Long = dao.count
        countSubject.onNext(result)
        Logger.d("[BatchCount] sync, new value: $result")
    }

    @Synchronized
    override fun addCount(count : Int) {
        // Never null, because the subject is created with a default of 0.
        val currentValue = countSubject.value!!
        val newValue = currentValue + count

        // For example, a value of 3 with addCount(-5) gives -2, so the DAO count is read again
        // instead of publishing a negative value.
        if (newValue >= 0) {
            Logger.d("[BatchCount] added")
            countSubject.onNext(newValue)
        }
        else {
            Logger.d("[BatchCount] added error, doing sync")
            syncCount()
        }
    }

    override fun observeCount(): Observable<Long> = countSubject

    @Synchronized
    override fun reset() {
        countSubject.onNext(0)
        Logger.d("[BatchCount] reset. Counter: 0")
    }
}
