/*
 * Event listener factory that hands the same listener, a, to every call.
 */
package yp

import okhttp3.Call
import okhttp3.EventListener

/**
 * Provides a fixed [a]
 */
class a_2(val a: EventListener) : EventListener.Factory {
    override fun create(request: Call): EventListener {
        return a
    }
}
