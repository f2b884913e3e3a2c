/*
 * Wraps a Crashlytics core for app code. getInstance looks the wrapper up in the app's component
 * registry. recordException packages a throwable, the caller's thread and the current time into a
 * command and submits it to the controller's task queue.
 */
package crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.Objects;

import app.App;
import common.CrashlyticsController;
import common.CrashlyticsCore;
import common.ExceptionRecorder;
import common.QueuedTask;
import common.TaskQueue;

public class FirebaseCrashlytics {

    @VisibleForTesting
    public final CrashlyticsCore core;

    public FirebaseCrashlytics(@NonNull CrashlyticsCore core) {
        this.core = core;
    }

    /**
     * Returns the Crashlytics instance registered in the app's components.
     */
    @NonNull
    public static FirebaseCrashlytics getInstance() {
        final App app = App.getInstance();
        app.ensureActive();
        final FirebaseCrashlytics result = ((FirebaseCrashlytics) app.components.get(FirebaseCrashlytics.class));
        // A missing registration becomes a NullPointerException carrying this message, so
        // getInstance never returns null.
        Objects.requireNonNull(result, "FirebaseCrashlytics component is not present.");
        return result;
    }

    /**
     * Records a {@link Throwable} by submitting it to the controller's task queue. A null value is
     * ignored.
     *
     * @param throwable the Throwable to record.
     */
    public void recordException(@NonNull Throwable throwable) {
        if (throwable == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.", null);
            return;
        }

        final CrashlyticsController controller = core.controller;

        // Thread and time are captured here, at the call, so they describe the caller even though
        // the recording runs as a queued task.
        final Thread currentThread = Thread.currentThread();
        // A core without a controller fails here with NullPointerException before anything is
        // queued.
        Objects.requireNonNull(controller);
        final long now = System.currentTimeMillis();
        final TaskQueue taskQueue = controller.taskQueue;
        final ExceptionRecorder command = new ExceptionRecorder(controller, now, throwable, currentThread);
        taskQueue.submit(new QueuedTask(taskQueue, command));
    }
}
