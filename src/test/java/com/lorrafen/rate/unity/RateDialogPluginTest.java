package com.lorrafen.rate.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.lorrafen.modules.ModulesInitializer;
import com.lorrafen.modules.unity.UnityPlugin;
import com.lorrafen.rate.ui.RateActivity;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rate.RateManager;
import ratedialog.RateDialogState;
import ratedialog.RatePositiveListener;
import servers.AppServer;

@RunWith(RobolectricTestRunner.class)
public class RateDialogPluginTest {
    private final List<String> received = new CopyOnWriteArrayList<>();
    private UnityPlayerActivity player;
    private RateManager manager;

    @Before
    public void startWithServedConfig() throws Exception {
        Robolectric.setupContentProvider(ModulesInitializer.class);
        UnityPlugin.UnityInit("{}", (name, data) -> received.add(name + " " + data));
        manager = RateManager.get();
        // No config yet: the dialog is disabled and requests are not counted.
        assertFalse(RateDialogPlugin.RateDialogShow());
        assertEquals(0, manager.getCounter().getCount());
        AppServer.start();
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
        while (intent != null && !RateActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(player).getNextStartedActivity();
        }
        return intent;
    }

    @Test
    public void showFollowsCounterRulesAndButtonsReportTheState() throws Exception {
        assertTrue(RateDialogPlugin.RateDialogShow());
        assertEquals(RateActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Request 2 is between the interval's slots: counted, not shown.
        assertFalse(RateDialogPlugin.RateDialogShow());
        assertEquals(2, manager.getCounter().getCount());
        assertNull(nextStarted());
        // Request 3 is the next slot; with a delay it is shown once the delay has passed.
        assertTrue(RateDialogPlugin.RateDialogShow("{\"show_delay_ms\":300}"));
        assertNull(nextStarted());
        Thread.sleep(600);
        assertEquals(RateActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The dialog's state and its "rate" button, as RateActivity wires them.
        RateDialogState state = new RateDialogState(manager.getCounter(), manager.getAnalytics(),
                manager.getStateSource(), String.valueOf(manager.getConfig().getVersion()));
        new RatePositiveListener(state, player).onClick(new Dialog(player), 0);
        for (int i = 0; i < 50 && received.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(received.toString(), received.contains("ERDialogStateChanged {\"state\":\"shown\"}"));
        assertTrue(received.toString(), received.contains("ERDialogStateChanged {\"state\":\"rated\"}"));
        assertTrue(player.isFinishing());

        // Rated: the limit is reached, so no request counts any more.
        assertFalse(RateDialogPlugin.RateDialogShow());
        assertEquals(3, manager.getCounter().getCount());
    }
}
