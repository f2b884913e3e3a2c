package app.analytics.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// No core threads; at most one worker, kept alive for 30 units of the given time unit when idle
public final class SingleWorkerExecutor extends ThreadPoolExecutor {
    public SingleWorkerExecutor(TimeUnit timeUnit, BlockingQueue<Runnable> queue) {
        // With zero core threads and a maximum of one, tasks run one at a time. The worker thread
        // exits after 30 idle units. ThreadPoolExecutor only adds a worker beyond the core size
        // when the queue refuses a task, so the queue must accept tasks.
        super(0, 1, 30L, timeUnit, queue);
    }
}
