/*
 * Tracks which activities are started to tell when the app comes to the foreground or leaves it,
 * and drives a repeating flush timer while it is in front. The lifecycle callbacks feed
 * onActivityStarted2 and onActivityStopped2 on the UI thread. The first started activity either
 * opens a new session, when the configured timeout has passed since the last stop, or resumes the
 * flush timer where it left off. Each timer tick flushes the session tracker and schedules another
 * full buffering period while the timer is running. When the last activity stops, the timer is
 * halted and the stop time is kept and written to preferences in the background.
 */
package com.my.tracker.obfuscated;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityHandler {

    /**
     * Wall-clock milliseconds when the last started activity stopped; it is 0 until then, so the
     * first start is always older than the session timeout.
     */
    public long lastStopTime = 0L;

    /**
     * Activities are held as weak keys, so one that is collected without a stop callback drops out
     * instead of being kept alive; the values only mark presence.
     */
    @NonNull
    public final Map<Activity, Boolean> activities = new WeakHashMap<>();

    @NonNull
    public final Handler handler = ThreadUtils.mainHandler;

    /**
     * Cleared when the app leaves the foreground, so a queued tick or restart arriving afterwards
     * does nothing.
     */
    @NonNull
    public final AtomicBoolean timerRunning = new AtomicBoolean();

    @NonNull
    public final SessionTracker sessionTracker;

    @NonNull
    public final SessionConfig config;

    @NonNull
    public final Counter counter;

    @NonNull
    public final Runnable saveStopTimeTask;

    @NonNull
    public final Runnable timeoutTask;

    @NonNull
    public final Runnable restartTask;

    @NonNull
    public final Application application;

    /**
     * Wall-clock milliseconds when the pending tick is due; it is kept after the timer stops so a
     * quick return can resume with only the remaining time.
     */
    public long timerDeadline = 0L;

    private ActivityHandler(@NonNull final SessionTracker sessionTracker,
                                          @NonNull final SessionConfig config,
                                          @NonNull final Counter counter,
                                          @NonNull final Application application) {
        this.sessionTracker = sessionTracker;
        this.config = config;
        this.counter = counter;
        this.application = application;

        // Ticks only while the timer is marked running, so a tick still queued after the flag was
        // cleared is dropped.
        timeoutTask = new Runnable() {
            @Override
            @UiThread
            public void run() {
                if (timerRunning.get()) {
                    onTimerTick();
                }
            }
        };

        // Schedules a full buffering period; postTimerRestart posts this after each tick, which
        // makes the timer repeat.
        restartTask = new Runnable() {
            @Override
            @UiThread
            public void run() {
                startTimer(TimeUtils.secondsToMillis(config.getBufferingPeriod()));
            }
        };

        // Persists lastStopTime converted to seconds; onActivityStopped2 runs it off the UI
        // thread.
        saveStopTimeTask = new Runnable() {
            @Override
            public void run() {
                PrefsStore.getInstance(application).setLastStopTimestamp(TimeUtils.millisToSeconds(lastStopTime));
            }
        };
    }

    @NonNull
    public static ActivityHandler create(@NonNull final SessionTracker sessionTracker,
                                              @NonNull final SessionConfig config,
                                              @NonNull final Counter counter,
                                              @NonNull final Application application) {
        return new ActivityHandler(sessionTracker, config, counter, application);
    }

    @AnyThread
    public void registerLifecycleCallbacks() {
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

    @UiThread
    public void startTimer(final long timeUntilPause) {
        // Removing the pending tick first keeps a single tick queued, so a repeated call replaces
        // the deadline instead of adding one.
        handler.removeCallbacks(timeoutTask);
        timerRunning.set(true);
        handler.postDelayed(timeoutTask, timeUntilPause);
        timerDeadline = System.currentTimeMillis() + timeUntilPause;
    }

    @UiThread
    public void onActivityStarted2(@NonNull final Activity activity) {
        // put returns null only for an activity not already present, so a repeated start of the
        // same activity changes nothing.
        if (null == activities.put(activity, true)) {
            // A size of at most one after the insert means this is the only started activity, so
            // the app has just come to the foreground.
            if (activities.size() <= 1) {
                final long currentTime = System.currentTimeMillis();
                boolean isNewSession = false;
                // Example: with a 30 s timeout, a return 10 s after the last stop keeps the old
                // session, while a return 40 s later counts as new; the counter is incremented
                // even when session tracking is off.
                if (currentTime - lastStopTime >= TimeUtils.secondsToMillis(config.getSessionTimeout())) {
                    counter.increment();
                    isNewSession = config.isSessionTrackingEnabled();
                }
                if (isNewSession) {
                    sessionTracker.onNewSession();
                    startTimer(TimeUtils.secondsToMillis(config.getBufferingPeriod()));
                } else {
                    // Resumes the timer that was cut short at the last stop; if its deadline
                    // already passed in the background, the missed tick's flush runs at once.
                    final long timeLeft = timerDeadline - currentTime;
                    if (timeLeft > 0) {
                        startTimer(timeLeft);
                    } else {
                        onTimerTick();
                    }
                }
            }
        }
    }

    @AnyThread
    public void postTimerRestart() {
        // Skips the restart once the timer was stopped, so a tick cannot revive it after the app
        // went to the background.
        if (!timerRunning.get()) {
            return;
        }
        ThreadUtils.runOnMainThread(restartTask);
    }

    @UiThread
    public void onActivityStopped2(@NonNull final Activity activity) {
        // Only a tracked activity counts; when the last one leaves, the stop time is recorded for
        // the timeout check in onActivityStarted2.
        if (null != activities.remove(activity)) {
            if (activities.isEmpty()) {
                timerRunning.set(false);
                handler.removeCallbacks(timeoutTask);
                lastStopTime = System.currentTimeMillis();
                ThreadUtils.runInBackground(saveStopTimeTask);
            }
        }
    }

    @UiThread
    public void onTimerTick() {
        Logger2.debug("ActivityHandler: timer tick for buffering period");

        // Flushes before rescheduling; the restart happens only while timerRunning is still set.
        sessionTracker.flush();
        postTimerRestart();
    }

    @AnyThread
    public void postActivityStarted(@NonNull final Activity activity) {
        // Hands the start to ThreadUtils.runOnMainThread so callers on any thread reach
        // onActivityStarted2 like a lifecycle callback does.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                onActivityStarted2(activity);
            }
        });
    }

    /**
     * Forwards only start and stop events; every other callback is left empty.
     */
    public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        private LifecycleCallbacks() {}

        @Override
        public void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {}

        @Override
        public void onActivityStarted(@NonNull final Activity activity) {
            onActivityStarted2(activity);
        }

        @Override
        public void onActivityResumed(@NonNull final Activity activity) {}

        @Override
        public void onActivityPaused(@NonNull final Activity activity) {}

        @Override
        public void onActivityStopped(@NonNull final Activity activity) {
            onActivityStopped2(activity);
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle outState) {}

        @Override
        public void onActivityDestroyed(@NonNull final Activity activity) {}
    }
}
