/*
 * Follows A/B groups from the served config to Unity, then checks ApplyAbGroup against them. The
 * test records each Unity message as its name and data, and starts the config server and the Unity
 * activity. It polls until the config's groups arrive as EABTestUpdated. Next it applies a group
 * to a test the config already set and to a new one. Finally it polls until a third message
 * arrives and checks that this message holds both groups.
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

@RunWith(RobolectricTestRunner.class)
public class AbTestPluginTest {

    @Test
    public void configGroupsArriveAndTheFirstAppliedGroupStays() throws Exception {
        List<String> received = new CopyOnWriteArrayList<>();
        Robolectric.setupContentProvider(ModulesInitializer.class);
        UnityPlugin.UnityInit("{}", (name, data) -> received.add(name + " " + data));
        AbTestPlugin.AbTestInit();
        AppServer.start();
        // The session start fetches the config, whose ab_groups put board_theme in group wood.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // The exact message expected once the config's ab_groups reach Unity.
        String fromConfig = "EABTestUpdated {\"board_theme\":\"wood\"}";
        // At most 200 rounds of idle plus 100 ms, about 20 s, and the loop stops as soon as the
        // message is seen.
        for (int i = 0; i < 200 && !received.contains(fromConfig); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(received.toString(), received.contains(fromConfig));

        // A test that has a group keeps it; a new test takes the applied group.
        AbTestPlugin.ApplyAbGroup("board_theme", "marble");
        AbTestPlugin.ApplyAbGroup("tile_style", "classic");
        // wood came from the config, and the marble applied above did not replace it.
        assertEquals("wood", AbTestPlugin.GetAbTestGroup("board_theme"));
        assertEquals("classic", AbTestPlugin.GetAbTestGroup("tile_style"));
        // The update carries both groups (a JSON object: in no set order).
        for (int i = 0; i < 100 && received.size() < 3; i++) {
            // Waits until a third message arrives: the config's update is followed by the one for
            // the applied groups.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // The newest message is the one checked, and each key is tested on its own.
        String last = received.get(received.size() - 1);
        assertTrue(received.toString(), last.startsWith("EABTestUpdated ") && last.contains("\"board_theme\":\"wood\"")
                && last.contains("\"tile_style\":\"classic\""));
    }
}
