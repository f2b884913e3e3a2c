/*
 * Checks the identification plugin's static entry points under Robolectric. The app id and
 * installation id must be non-empty and stay the same across calls, and a set euid must read back
 * unchanged. The advertising id lookup must fail when Google Play services is absent. Before each
 * test the ModulesInitializer content provider is set up, so the core is running when the plugin
 * is called.
 */
package com.lorrafen.identification.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.lorrafen.modules.ModulesInitializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdentificationPluginTest {

    @Before
    public void startCore() {
        Robolectric.setupContentProvider(ModulesInitializer.class);
    }

    @Test
    public void idsAreCreatedStoredAndReturned() {
        String appId = IdentificationPlugin.GetEasyAppId();
        assertFalse(appId.isEmpty());
        // A second call must return the same value, so the id is created once and then kept rather
        // than made anew per call.
        assertEquals(appId, IdentificationPlugin.GetEasyAppId());

        IdentificationPlugin.SetEuid("user-1");
        assertEquals("user-1", IdentificationPlugin.GetEuid());

        String installationId = IdentificationPlugin.GetInstallationId();
        assertFalse(installationId.isEmpty());
        assertEquals(installationId, IdentificationPlugin.GetInstallationId());
    }

    @Test
    public void advertisingIdFailsWithoutPlayServices() {
        // Robolectric has no Play services, so the lookup fails, and the plugin surfaces the
        // checked GooglePlayServicesNotAvailableException as the cause of a RuntimeException.
        RuntimeException e = assertThrows(RuntimeException.class, IdentificationPlugin::GetAdvertisingId);
        assertTrue(e.getCause() instanceof GooglePlayServicesNotAvailableException);
    }
}
