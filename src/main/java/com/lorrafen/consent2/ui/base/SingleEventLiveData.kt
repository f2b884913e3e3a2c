/*
 * Delivers each value set here at most once per observer by wrapping observers in PendingObserver,
 * whose pending flag setValue raises and onChanged consumes. A value set while nobody observes is
 * buffered, and the next observe call raises the flags so the newly attached observer receives the
 * stored value once when it becomes active.
 */
package com.lorrafen.consent2.ui.base

import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

internal class SingleEventLiveData<Event> : MediatorLiveData<Event>() {

    private var bufferedEventValue: Event? = null
    private val observers: ArraySet<PendingObserver<Event?>> = ArraySet()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in Event?>) {
        val pendingObserver = PendingObserver(observer)
        observers.add(pendingObserver)
        super.observe(owner, pendingObserver)
        bufferedEventValue?.let {
            observers.forEach {
                it.pending.set(true)
            }
            bufferedEventValue = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    @MainThread
    override fun removeObserver(observer: Observer<in Event?>) {
        if (observers.remove(observer as? PendingObserver<Event?>)) {
            super.removeObserver(observer)
        }
    }

    @MainThread
    override fun setValue(event: Event?) {
        observers.forEach {
            it.pending.set(true)
        }
        // we keep last event if nobody observes
        if (observers.isEmpty()) {
            // Only the latest value is kept; a second set with no observers replaces the first.
            bufferedEventValue = event
        }
        super.setValue(event)
    }

    private class PendingObserver<Event>(
        val observer: Observer<in Event>
    ) : Observer<Event> {

        val pending: AtomicBoolean = AtomicBoolean(false)

        override fun onChanged(value: Event) {
            // A newly attached observer starts with its flag down, so the value LiveData hands it
            // on activation is swallowed unless observe raised the flag from the buffer.
            if (pending.compareAndSet(true, false))
                observer.onChanged(value)
        }
    }

}
