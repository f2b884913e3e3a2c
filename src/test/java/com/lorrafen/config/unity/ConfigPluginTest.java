/*
 * Checks that ConfigPlugin passes the served config to Unity once the Unity activity's session
 * start has fetched it. Messages are recorded as name and data. The test polls until two have
 * arrived, then looks for an EConfigUpdated with an empty object and an EConfigReceived whose
 * config field holds the served JSON as an escaped string.
 */
package com.lorrafen.config.unity;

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
public class ConfigPluginTest {

    @Test
    public void configInitSendsTheServedConfig() throws Exception {
        List<String> received = new CopyOnWriteArrayList<>();
        Robolectric.setupContentProvider(ModulesInitializer.class);
        UnityPlugin.UnityInit("{}", (name, data) -> received.add(name + " " + data));
        // Called before the server starts and the activity is set up, so the plugin exists when
        // the fetch completes.
        ConfigPlugin.ConfigInit();
        AppServer.start();
        // The session start fetches the config.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();

        // Up to 200 rounds of idle plus 100 ms, stopping at two messages. The checks use contains,
        // so the messages may arrive in either order.
        for (int i = 0; i < 200 && received.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(received.toString(), received.contains("EConfigUpdated {}"));
        // The config travels as a string inside JSON, so every quote of the served object is
        // escaped.
        assertTrue(received.toString(), received.contains("EConfigReceived {\"config\":\"{\\\"level_difficulty\\\":\\\"normal\\\"}\"}"));
    }
}
