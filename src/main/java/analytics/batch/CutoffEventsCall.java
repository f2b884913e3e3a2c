/*
 * Defers deleting the events older than the given cutoff until call() runs, then returns the
 * result of deleteOlderThan on the session timer's event DAO.
 */
package analytics.batch;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class CutoffEventsCall implements Callable {
    public final SessionTimer timer;
    public final long cutoff;

    public CutoffEventsCall(SessionTimer sessionTimer, long cutoff) {
        this.timer = sessionTimer;
        this.cutoff = cutoff;
    }

    @Override
    public final Object call() {
        final SessionTimer sessionTimer = this.timer;
        final long cutoff = this.cutoff;
        Intrinsics.checkNotNullParameter(sessionTimer, "this$0");
        return sessionTimer.eventDao.deleteOlderThan(cutoff);
    }
}
