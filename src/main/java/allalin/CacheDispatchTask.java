/*
 * Runnable that hands its stored request to the dispatcher's c through put when run.
 */
package allalin;

import com.mopub.volley.CacheDispatcher;
import com.mopub.volley.Request;

public class CacheDispatchTask implements Runnable {
    public final CacheDispatcher dispatcher;
    public final Request request;

    public CacheDispatchTask(CacheDispatcher dispatcher, Request request) {
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            this.dispatcher.c.put(this.request);
        } catch (InterruptedException unused) {
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // here and callers further up can still see the interrupt.
            Thread.currentThread().interrupt();
        }
    }
}
