/*
 * Checks the core Unity plugin. UnityInit parses its JSON params, applies the logs flag to the
 * package logger and stores the callback that UnityMessage sends reach. The audio and status bar
 * helpers act on whichever Unity activity is current. Messages are delivered through the main
 * looper, so each send is followed by idling it before the check. tearDown clears
 * UnityPlayer.currentActivity so an activity from one test is not seen by the next.
 */
package com.lorrafen.modules.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unity.UnityMessage;

@RunWith(RobolectricTestRunner.class)
public class UnityPluginTest {

    /**
     * Each entry is the message name and its JSON body joined by a space.
     */
    private final List<String> received = new ArrayList<>();

    @After
    public void tearDown() {
        UnityPlayer.currentActivity = null;
    }

    @Test
    public void initStoresHandlerAndMessagesReachIt() {
        UnityPlugin.UnityInit("{}", (name, data) -> received.add(name + " " + data));
        // put adds a field to the message body, so the handler receives {"config":"x"}.
        new UnityMessage("EConfigUpdated").put("config", "x").send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("EConfigUpdated {\"config\":\"x\"}"), received);

        // Bad params throw before the handler is replaced.
        assertThrows(RuntimeException.class, () -> UnityPlugin.UnityInit("{bad", (name, data) -> { }));
        new UnityMessage("ELSessionStateChanged").send();
        shadowOf(Looper.getMainLooper()).idle();
        // The message sent after the failed init, at index 1, still reaches the first handler, so
        // the old callback stayed in place.
        assertEquals("ELSessionStateChanged {}", received.get(1));
    }

    @Test
    public void logsParamSetsLevelOnlyWhenPresent() {
        Logger logger = Logger.getLogger("com.lorrafen");
        UnityPlugin.UnityInit("{\"logs\":true}", (name, data) -> { });
        // logs true turns the package logger fully on.
        assertEquals(Level.ALL, logger.getLevel());
        UnityPlugin.UnityInit("{}", (name, data) -> { });
        // Without a logs key the level is left as it was, here still ALL.
        assertEquals(Level.ALL, logger.getLevel());
        // A null value counts as absent.
        UnityPlugin.UnityInit("{\"logs\":null}", (name, data) -> { });
        assertEquals(Level.ALL, logger.getLevel());
        UnityPlugin.UnityInit("{\"logs\":false}", (name, data) -> { });
        // false is the only value that turns the logger off.
        assertEquals(Level.OFF, logger.getLevel());
    }

    @Test
    public void volumeAndMuteReadFromCurrentActivity() {
        // With no Unity activity the volume reads -1 and mute reads false.
        assertEquals(-1, UnityPlugin.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertFalse(UnityPlugin.isStreamMute(AudioManager.STREAM_MUSIC));

        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // The volume is read through the activity that became current during setup.
        assertEquals(5, UnityPlugin.getStreamVolume(AudioManager.STREAM_MUSIC));
        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
        assertTrue(UnityPlugin.isStreamMute(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void statusBarHiddenAndShownOnCurrentActivity() {
        // Without a Unity activity nothing is hidden, now or later.
        UnityPlugin.HideStatusBar();
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // The mask isolates FLAG_FULLSCREEN from the other window flags that setup leaves set.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        UnityPlugin.HideStatusBar();
        // Hiding the status bar sets FLAG_FULLSCREEN on the current activity's window, and showing
        // it clears the flag again.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        UnityPlugin.ShowStatusBar();
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
