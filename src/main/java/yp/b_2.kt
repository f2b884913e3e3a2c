/*
 * Thread factory that names every thread b and sets its daemon flag from c.
 */
package yp

import java.util.concurrent.ThreadFactory

class b_2(private val b: String, private val c: Boolean) : ThreadFactory {
    public override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, b)
        thread.isDaemon = c
        return thread
    }
}
