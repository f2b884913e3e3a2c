/*
 * Checks that AdsInit answers with a single EASdkInitialized message. Here the ads service was
 * started by TemplateApplication, which the Config annotation makes Robolectric create before the
 * test runs.
 */
package com.lorrafen.ads.unity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorrafen.dominoes.game.TemplateApplication;
import com.lorrafen.modules.ModulesInitializer;
import com.lorrafen.modules.unity.UnityPlugin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TemplateApplication.class)
public class AdsInitTest {

    @Test
    public void theApplicationStartsTheAdsServiceAndAdsInitReportsIt() throws Exception {
        // Android created TemplateApplication, whose onCreate started the ads service.
        List<String> received = new CopyOnWriteArrayList<>();
        Robolectric.setupContentProvider(ModulesInitializer.class);
        // Only message names are recorded, so the final check compares names alone.
        UnityPlugin.UnityInit("{}", (name, data) -> received.add(name));

        // Log output is switched off in the init JSON.
        AdsPlugin.AdsInit("{\"logs\":false}");
        // Up to 100 rounds of idle plus 50 ms, about 5 s, stopping at the first message.
        for (int i = 0; i < 100 && received.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The string form must hold exactly one name, so any other or extra message received by
        // then fails the test.
        assertEquals("[EASdkInitialized]", received.toString());
    }
}
