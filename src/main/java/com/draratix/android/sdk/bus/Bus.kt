package com.draratix.android.sdk.bus

import com.draratix.android.sdk.core.js.JavaScriptEngine
import com.draratix.android.sdk.utility.DraraTixLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class Bus<T>(
    private val script: String,
    private val factoryMethod: (identifier: String, data: String) -> Event,
    jsEngine: JavaScriptEngine,
    private val scope: CoroutineScope,
) : CoroutineScope {

    /**
     * The script runs at most once, on first request, and the result is cached.
     */
    private val lazyScript = lazy {
        jsEngine.evaluateSync(script) as String
    }

    /**
     * Plain mutable map with no locking, so getFlow and postUpdate must not race across threads.
     */
    private val pendingFlows = mutableMapOf<String, MutableSharedFlow<T>>()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Returns the result of evaluating [script] in the JavaScript engine, computed once.
     */
    fun getScript(): String {
        return lazyScript.value
    }

    /**
     * Return a flow for specified placement.
     *
     * @param placementName A unique name of placement.
     *
     * @return A flow for the specified placement.
     */
    fun getFlow(placementName: String): SharedFlow<T> {
        // Creates the flow on first request so posts and collectors for the same placement share
        // one instance.
        return pendingFlows[placementName]
            ?: MutableSharedFlow<T>().also {
                pendingFlows[placementName] = it
            }
    }

    /**
     * Parses an event and posts it to the flow of the placement.
     *
     * @param placementName A unique name of placement.
     * @param identifier an identifier of an event
     * @param data a data related to an event
     */
    fun postUpdate(placementName: String, identifier: String, data: String) {
        // The cast holds because getFlow only ever stores MutableSharedFlow instances.
        val flow = getFlow(placementName) as MutableSharedFlow<T>
        launch {
            // Parsing runs inside the launched coroutine, off the caller's stack.
            when (val event = factoryMethod(identifier, data)) {
                is Event.InvalidEvent -> {
                    // Error events are only logged and never reach subscribers.
                    DraraTixLog.d(
                        """
                Unknown parsing event:
                  identifier: $identifier
                  data:  $data
                  message:  ${event.errorMessage}
              """
                    )
                }
                else -> {
                    // The cast is unchecked; a factory returning the wrong Event subtype fails
                    // later in a collector.
                    @Suppress("UNCHECKED_CAST")
                    flow.emit(event as T)
                }
            }
        }
    }
}
