/*
 * Receives each bus event of type T through onEvent.
 */
package com.draratix.android.sdk.bus

/**
 * Stand-in for the DraraTix SDK's listener of bus events.
 */
interface EventListener<T : Event> {
    fun onEvent(event: T)
}
