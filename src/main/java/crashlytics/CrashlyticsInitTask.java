/*
 * Runs Crashlytics core initialization as a Callable. When enabled, it wraps the core and settings
 * in a core-init callable, hands that callable to the core's own executor and returns. When
 * disabled, the call does nothing.
 */
package crashlytics;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import common.CallableRunner;
import common.CoreInitCallable;
import common.CrashlyticsCore;
import common.TaskUtils;
import settings.SettingsProvider;

public class CrashlyticsInitTask implements Callable {
    /**
     * Decides whether call schedules initialization at all. It is fixed at construction.
     */
    public final boolean isEnabled;

    public final CrashlyticsCore core;
    public final SettingsProvider settings;

    public CrashlyticsInitTask(boolean isEnabled, CrashlyticsCore core, SettingsProvider settings) {
        this.isEnabled = isEnabled;
        this.core = core;
        this.settings = settings;
    }

    @Override
    public Object call() throws Exception {
        // call returns null in both branches, so callers get no signal of whether initialization
        // ran or succeeded.
        if (isEnabled) {
            final CrashlyticsCore core = this.core;
            final SettingsProvider settings = this.settings;
            final Executor executor = core.executor;
            final CoreInitCallable initCallable = new CoreInitCallable(core, settings);
            final ExecutorService executorService = TaskUtils.executorService;
            // Runs the initialization on the core's executor; the resulting task is not awaited.
            final TaskCompletionSource source = new TaskCompletionSource<>();
            executor.execute(new CallableRunner(initCallable, source));
            source.getTask();
        }
        return null;
    }
}
