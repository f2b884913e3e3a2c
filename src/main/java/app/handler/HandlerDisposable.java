/*
 * A coroutine DisposableHandle whose dispose removes the given Runnable from the host's handler
 * queue, so a posted task that has not run yet never runs.
 */
package app.handler;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {

    public final HandlerHost host;
    public final Runnable task;

    public HandlerDisposable(final HandlerHost host, final Runnable task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public void dispose() {
        host.handler.removeCallbacks(task);
    }

}
