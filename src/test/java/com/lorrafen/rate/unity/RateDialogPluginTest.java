/*
 * Checks when the rate dialog plugin shows its screen and which states it reports to Unity, using
 * the config served by AppServer. Setup starts the core and keeps only ERDialogStateChanged
 * messages. It confirms nothing is counted before a config exists, then waits for the served
 * config and calls RateInit. The test walks the counter through start 1, interval 2 and limit 3:
 * request 1 shows, request 2 is only counted, request 3 shows after a delay, and once rated no
 * request counts. nextStarted, click and assertStates take each started screen, press a dialog
 * button and read the states sent.
 */
package com.lorrafen.rate.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.lorrafen.modules.ModulesInitializer;
import com.lorrafen.modules.unity.UnityPlugin;
import com.lorrafen.rate.ui.RateActivity;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import rate.RateManager;
import servers.AppServer;

@RunWith(RobolectricTestRunner.class)
public class RateDialogPluginTest {
    /**
     * Filled by the Unity callback, possibly off the test thread, so a thread-safe list that
     * assertStates clears.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();
    private UnityPlayerActivity player;
    private RateManager manager;

    @Before
    public void startWithServedConfig() throws Exception {
        Robolectric.setupContentProvider(ModulesInitializer.class);
        UnityPlugin.UnityInit("{}", (name, data) -> {
            if (name.equals("ERDialogStateChanged")) received.add(data);
        });
        // The instance returned here is kept to read its counter and config throughout the test.
        manager = RateManager.get();
        // No config yet: the dialog is disabled and requests are not counted.
        assertFalse(RateDialogPlugin.RateDialogShow());
        assertEquals(0, manager.getCounter().getCount());
        AppServer.start();
        // The rate screen is started on this activity, so nextStarted reads its started intents.
        player = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // The served config: enabled, start 1, interval 2, limit 3.
        for (int i = 0; i < 200 && !manager.getConfig().isEnabled(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        RateDialogPlugin.RateInit();
    }

    private Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        // Screens other modules start on the player (consent) are skipped.
        Intent intent = shadowOf(player).getNextStartedActivity();
        // Intents are popped until a RateActivity one is found or none is left; null means no rate
        // screen was started.
        while (intent != null && !RateActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(player).getNextStartedActivity();
        }
        return intent;
    }

    /** Opens the rate screen from the intent and clicks the button of its dialog. */
    private RateActivity click(Intent intent, int button) {
        // setup takes the screen to resumed, which puts up the dialog that is then found as the
        // latest dialog.
        RateActivity screen = Robolectric.buildActivity(RateActivity.class, intent).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        return screen;
    }

    /** Waits for the Unity messages of these states, then takes them. */
    private void assertStates(String... states) throws InterruptedException {
        // At most about 5 s, stopping as soon as enough messages have arrived.
        for (int i = 0; i < 50 && received.size() < states.length; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(Arrays.stream(states).map(state -> "{\"state\":\"" + state + "\"}").collect(Collectors.toList()), received);
        received.clear();
    }

    @Test
    public void showFollowsCounterRulesAndButtonsReportTheState() throws Exception {
        // Request 1 falls on the start slot, so it is shown.
        assertTrue(RateDialogPlugin.RateDialogShow());
        // "Not now": refused, and the screen leaves.
        RateActivity screen = click(nextStarted(), DialogInterface.BUTTON_NEGATIVE);
        assertStates("shown", "canceled", "closed");
        assertTrue(screen.isFinishing());
        // Request 2 is between the interval's slots: counted, not shown.
        assertFalse(RateDialogPlugin.RateDialogShow());
        // Every request is counted while the limit is not reached, so the second leaves the count
        // at 2.
        assertEquals(2, manager.getCounter().getCount());
        assertNull(nextStarted());
        // Request 3 is the next slot; with a delay it is shown once the delay has passed.
        assertTrue(RateDialogPlugin.RateDialogShow("{\"show_delay_ms\":300}"));
        // With show_delay_ms at 300 nothing starts at once; the 600 ms sleep is twice the delay,
        // after which the screen has started.
        assertNull(nextStarted());
        Thread.sleep(600);
        // "Rate": rated, the store page opens and the screen leaves.
        screen = click(nextStarted(), DialogInterface.BUTTON_POSITIVE);
        assertStates("shown", "rated", "closed");
        // The rate button opens the store page for the app's own package through a market URI.
        assertEquals("market://details?id=" + screen.getPackageName(), shadowOf(screen).getNextStartedActivity().getDataString());
        assertTrue(screen.isFinishing());

        // Rated: the limit is reached, so no request counts any more.
        assertFalse(RateDialogPlugin.RateDialogShow());
        // The fourth request leaves the counter at 3.
        assertEquals(3, manager.getCounter().getCount());
    }
}
