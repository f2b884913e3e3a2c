package unity;

import executors.ExecutorScheduler;
import reactive.Scheduler;
import schedulers.Schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Single-threaded scheduler, so Unity plugin tasks run one at a time in order.
 */
public final class UnityExecutors {

    public static final Scheduler scheduler;

    static {
        final ExecutorService executorService = Executors.newSingleThreadExecutor(UnityThreadFactory.DEFAULT_FACTORY);
        Scheduler defaultScheduler = Schedulers.DEFAULT;
        // Wraps the executor on a Unity-Plugin-Thread.
        scheduler = new ExecutorScheduler(executorService, false);
    }
}
