/*
 * Chains onto a previous uncaught-exception handler. Before passing the crash on, it stores used
 * and total memory from the owner's scheduler and the active thread count in the owner's session
 * state, so those values are recorded at the moment of the crash.
 */
package app.core;

import java.util.Objects;

import crashdata.CrashMemoryData;
import crashstate.CrashSessionState;

import kotlin.jvm.internal.Intrinsics;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final SessionTimer owner;
    /**
     * May be null, in which case this handler ends the process itself.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        SessionTimer sessionTimer = this.owner;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        Intrinsics.checkNotNullParameter(sessionTimer, "this$0");
        sessionTimer.sessionState.setMemoryData(new CrashMemoryData(sessionTimer.scheduler.getUsedMemory(), sessionTimer.scheduler.getTotalMemory()));
        CrashSessionState session = sessionTimer.sessionState;
        Objects.requireNonNull(sessionTimer.scheduler);
        session.setThreadCount(Thread.activeCount());
        // Without a previous handler the process is terminated here.
        if (uncaughtExceptionHandler == null) {
            System.exit(2);
            // System.exit does not return normally; this throw only ends the method if it ever
            // did.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
        uncaughtExceptionHandler.uncaughtException(thread, th);
    }

    public CrashHandler(SessionTimer owner, Thread.UncaughtExceptionHandler handler) {
        this.owner = owner;
        this.defaultHandler = handler;
    }
}
