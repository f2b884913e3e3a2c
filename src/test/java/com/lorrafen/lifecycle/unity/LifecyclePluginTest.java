/*
 * Checks how the lifecycle plugin numbers sessions and reports session and application states to
 * Unity. It covers a return within the timeout, an absence past the 10 s timeout, a screen unlock
 * in the background and removal of the task. Every message is parsed and recorded in arrival
 * order, as id plus state for sessions or as the state code for the application. The final checks
 * compare whole sequences at once, so any extra, missing or reordered message fails the test.
 */
package com.lorrafen.lifecycle.unity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorrafen.lifecycle.session.SessionService;
import com.lorrafen.modules.ModulesInitializer;
import com.lorrafen.modules.unity.UnityPlugin;
import com.unity3d.player.UnityPlayerActivity;

import io.reactivex.Completable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unity.UnityExecutors;

/**
 * The core lives once per process and follows that process's application, so this class gets a
 * process of its own (the instrumented package makes Robolectric give it a fresh sandbox).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lorrafen.lifecycle")
public class LifecyclePluginTest {

    @Test
    public void sessionsAreCountedAcrossPauseAndResumeAndStopWithTheTask() {
        List<String> sessions = new ArrayList<>();
        List<String> appStates = new ArrayList<>();
        // The handler is registered before the core is started, so states sent as soon as the core
        // starts already reach the lists.
        UnityPlugin.UnityInit("{}", (name, data) -> {
            JSONObject json = json(data);
            // A session message becomes, for example, "1 started" from {"id":1,"state":"started"};
            // optInt gives 0 when the id is missing.
            if (name.equals("ELSessionStateChanged")) sessions.add(json.optInt("id") + " " + json.optString("state"));
            if (name.equals("ELApplicationStateChanged")) appStates.add(json.optString("state"));
        });
        Robolectric.setupContentProvider(ModulesInitializer.class);
        ActivityController<UnityPlayerActivity> player = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        LifecyclePlugin.LifecycleInit();
        int first = LifecyclePlugin.GetCurrentSessionId();

        // Back within the timeout: the same session goes on.
        player.pause().stop();
        // A return before the timeout keeps the id and is reported as may_stop followed by merged.
        player.restart().resume();
        assertEquals(first, LifecyclePlugin.GetCurrentSessionId());

        // Away for the 10 s timeout: the session stops and the next start opens a new one.
        player.pause().stop();
        // The stop runs once the looper's clock passes the timeout; only the main looper is
        // advanced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Unlocking the phone while the app stays in the background opens no session.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first, LifecyclePlugin.GetCurrentSessionId());
        player.restart().resume();
        int second = LifecyclePlugin.GetCurrentSessionId();
        assertEquals(first + 1, second);

        // Removing the task sends session 2 through may_stop to stopped without a pause or the
        // timeout; the intent is passed as null.
        Robolectric.buildService(SessionService.class).get().onTaskRemoved(null);
        // The plugin sends from its own thread: let it pass everything on, then deliver.
        Completable.complete().observeOn(UnityExecutors.scheduler).blockingAwait();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(first + " started", first + " may_stop", first + " merged", first + " may_stop",
                first + " stopped", second + " started", second + " may_stop", second + " stopped"), sessions);
        // Five entries, one per foreground change (start, leave, back, leave, back); the unlock
        // and the task removal add none.
        assertEquals(List.of("100", "101", "100", "101", "100"), appStates);
    }

    /**
     * Wraps the checked JSONException so the parse can be used inside the handler lambda, whose
     * type declares no checked exceptions.
     */
    private static JSONObject json(String data) {
        try {
            return new JSONObject(data);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
