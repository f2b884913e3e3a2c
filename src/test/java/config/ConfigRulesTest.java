/*
 * Checks config rules using a Gson with each module's deserializer registered for the target type.
 * The tests cover the ETS values' floors, the extended params returned as a JSON object string,
 * and a config that fails decryption leaving the stored LanviTec config empty.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.lorrafen.analytics.ets.config.ets.EtsConfigDeserializer;
import com.lorrafen.config.unity.ExternalConfigDeserializerV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.EtsConfig;
import config.storage.LanviTecPrefs;

@RunWith(RobolectricTestRunner.class)
public class ConfigRulesTest {

    // Parsed as the remote config parses it: a Gson with the module's deserializer.
    private static <T> T parse(String json, Class<T> type, Object deserializer) {
        // A new Gson is built per call, so one test's adapter never serves another type.
        return new GsonBuilder().registerTypeAdapter(type, deserializer).create().fromJson(json, type);
    }

    private static EtsConfig ets(String json) {
        return parse(json, EtsConfig.class, new EtsConfigDeserializer());
    }

    @Test
    public void etsValuesBelowTheFloorsFallBackToDefaults() {
        // ets_enable 2 is not 1, so the config is disabled; event_lt 0, batch_tth 20 and batch_th
        // 10 fall under their floors and become 20 days, 60 s and 50.
        EtsConfig config = ets("{\"analytics\":{\"ets\":{\"ets_enable\":2,\"event_lt\":0,\"batch_tth\":20,\"batch_th\":10}}}");
        assertFalse(config.isEnabled());
        assertEquals(20, config.getEventLifetimeDays());
        assertEquals(60L, config.getBatchTimeThresholdSeconds());
        assertEquals(50, config.getBatchThresholdCount());
        // Values above the floors are kept as given, 30 s and 25, and ets_enable 1 enables.
        EtsConfig kept = ets("{\"analytics\":{\"ets\":{\"ets_enable\":1,\"event_lt\":3,\"batch_tth\":30,\"batch_th\":25}}}");
        assertTrue(kept.isEnabled());
        assertEquals(30L, kept.getBatchTimeThresholdSeconds());
        assertEquals(25, kept.getBatchThresholdCount());
    }

    @Test
    public void externalParamsAreAnObjectEvenWhenMissing() {
        ExternalConfigDeserializerV2 deserializer = new ExternalConfigDeserializerV2();
        // A missing extended_params still yields an empty object string.
        assertEquals("{}", parse("{\"ab_groups\":[]}", String.class, deserializer));
        assertEquals("{\"a\":1}", parse("{\"extended_params\":{\"a\":1}}", String.class, deserializer));
    }

    @Test
    public void aConfigThatDoesNotDecryptIsNotStored() {
        Context context = RuntimeEnvironment.getApplication();
        LanviTecPrefs prefs = new LanviTecPrefs(context);
        // The string is not an encrypted config, so saveConfig throws.
        assertThrows(Exception.class, () -> prefs.saveConfig("bm90IGEgY29uZmlnIGF0IGFsbCwgbm90IGF0IGFsbA=="));
        // blockingFirst reads the current stored value, which is still empty, so nothing was
        // written.
        assertEquals("", prefs.observeConfig().blockingFirst());
    }
}
