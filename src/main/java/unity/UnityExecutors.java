/*
 * Provides one RxJava Scheduler backed by a single-thread executor. All work scheduled on it runs
 * in submission order on one thread created by UnityThreadFactory.DEFAULT_FACTORY. The false flag
 * means workers do not interrupt running tasks when disposed.
 */
package unity;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UnityExecutors {

    public static final Scheduler scheduler;

    static {
        final ExecutorService executorService = Executors.newSingleThreadExecutor(UnityThreadFactory.DEFAULT_FACTORY);
        Scheduler defaultScheduler = Schedulers.trampoline();
        scheduler = new ExecutorScheduler(executorService, false);
    }
}
