package com.draratix.android.sdk.bus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class DefaultFilterEventCollector<T : Event>(
    private val flow: SharedFlow<T>,
    private val scope: CoroutineScope,
) : EventCollector<T>, CoroutineScope {
    /**
     * Only the latest job is kept; starting again without cancel leaves the earlier collection
     * running untracked.
     */
    private var job: Job? = null

    private class FilterEmitter<T : Event>(
        private val listener: EventListener<T>,
        private val eventName: String?
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Blank-named events act as broadcasts; a null eventName therefore receives only
            // blank-named events.
            if (value.identifier.isBlank() || value.identifier == eventName) {
                listener.onEvent(value)
            }
        }
    }

    /**
     * Start collecting events from the flow.
     *
     * @param eventListener the listener to receive events.
     * @param eventName the name to match; events with a blank name are always delivered.
     *
     */
    override fun startCollecting(eventListener: EventListener<T>, eventName: String?) {
        // Collection of a shared flow never completes on its own; it ends only through cancel or
        // the scope being cancelled.
        job = launch {
            flow.collect(FilterEmitter(eventListener, eventName))
        }
    }

    /**
     * Stops collecting events.
     */
    override fun cancel() {
        // Safe to call repeatedly or before starting.
        job?.cancel()
        job = null
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
