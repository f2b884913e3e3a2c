package app.delay;

import java.util.concurrent.TimeUnit;

/**
 * When run, subscribes to a timer of the given number of seconds.
 */
public final class RetryTask implements io.reactivex.functions.Action {
    public final int seconds;

    /**
     * The value is passed to the timer unchanged, in seconds, on each run.
     */
    public RetryTask(int seconds) {
        this.seconds = seconds;
    }

    @Override
    public final void run() {
        io.reactivex.Completable.timer(seconds, TimeUnit.SECONDS)
                .blockingAwait();
    }
}
