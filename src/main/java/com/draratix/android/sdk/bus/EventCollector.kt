/*
 * Starts delivering bus events of type T to a listener, given an event name that may be null, and
 * cancels that delivery.
 */
package com.draratix.android.sdk.bus

/**
 * Stand-in for the DraraTix SDK's collector of bus events for a listener.
 */
interface EventCollector<T : Event> {
    fun startCollecting(eventListener: EventListener<T>, eventName: String?)
    fun cancel()
}
