package com.lorrafen.stability.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorrafen.stability.config.StabilityConfigDeserializer;

import stability.StabilityConfigImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class StabilityPluginTest {

    @Test
    public void availableDiskBytesAreThoseOfTheDataDirectory() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 300, 250);
        assertEquals(250L * ShadowStatFs.BLOCK_SIZE, StabilityPlugin.GetAvailableDiskMemoryBytes());
    }

    @Test
    public void crashlyticsAnalyticsLogsAreEnabledOnlyByOne() {
        Gson gson = new GsonBuilder().registerTypeAdapter(StabilityConfigImpl.class, new StabilityConfigDeserializer()).create();
        assertTrue(enabled(gson, "{\"stability\":{\"crashlytics\":{\"analytics_logs_enabled\":1}}}"));
        assertFalse(enabled(gson, "{\"stability\":{\"crashlytics\":{\"analytics_logs_enabled\":2}}}"));
        assertFalse(enabled(gson, "{\"stability\":{\"crashlytics\":{\"analytics_logs_enabled\":\"1\"}}}"));
        assertFalse(enabled(gson, "{\"stability\":[]}"));
        assertFalse(enabled(gson, "{}"));
    }

    private static boolean enabled(Gson gson, String json) {
        return gson.fromJson(json, StabilityConfigImpl.class).getConfig().isAnalyticsLogsEnabled();
    }
}
