/*
 * Checks that a group Unity applies to an A/B test before the remote config arrives survives that
 * config, even though the config puts the same test in another group. The test records Unity
 * messages and applies the group first. It then starts the config server and the Unity activity,
 * so the session fetches the config. It polls until the bid server has a request, then checks the
 * request body, the stored group and the EABTestUpdated message.
 */
package com.lorrafen.abtest.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorrafen.modules.ModulesInitializer;
import com.lorrafen.modules.unity.UnityPlugin;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import servers.AppServer;
import servers.BidServer;

@RunWith(RobolectricTestRunner.class)
public class AbTestDivergenceTest {

    @Test
    public void aGroupAppliedBeforeTheConfigIsKeptAndSentToTheBidServer() throws Exception {
        // A thread-safe list, because the handler adds to it while the test thread reads it.
        List<String> received = new CopyOnWriteArrayList<>();
        Robolectric.setupContentProvider(ModulesInitializer.class);
        UnityPlugin.UnityInit("{}", (name, data) -> received.add(name + " " + data));
        AbTestPlugin.AbTestInit();
        // Unity applied a group before the config put the test in another one (wood).
        AbTestPlugin.ApplyAbGroup("board_theme", "marble");
        // The server starts only after ApplyAbGroup, so the group is already applied when the
        // session fetches the config.
        AppServer.start();
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // The applied group stays, and the divergence sends the A/B params to the bid server.
        for (int i = 0; i < 300 && BidServer.requests.isEmpty(); i++) {
            // Each round drains the main looper and then sleeps 100 ms. There are at most 300
            // rounds, about 30 s, and the loop stops at the first bid request.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(1, BidServer.requests.size());
        // The (?s) flag lets . match line breaks, so the field name ab_board_theme and the value
        // marble may sit on different lines of the request.
        assertTrue(BidServer.requests.get(0), BidServer.requests.get(0).matches("(?s).*name=\"ab_board_theme\".*marble.*"));
        assertEquals("marble", AbTestPlugin.GetAbTestGroup("board_theme"));
        assertTrue(received.toString(), received.contains("EABTestUpdated {\"board_theme\":\"marble\"}"));
    }
}
