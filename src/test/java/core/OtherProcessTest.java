/*
 * Runs the app as a process whose name ends in ":remote" and checks that neither the
 * ModulesInitializer provider nor the application builds the core there. RemoteApp renames the
 * process while its base context is attached and records any initApplication call in a static
 * flag. The test then creates the provider and expects the flag unset and both core getters to
 * throw IllegalStateException.
 */
package core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.lorrafen.modules.ModulesInitializer;
import com.lorrafen.modules.MultiProcessApplication;

import dc.AnalyticsIds;
import hc.AppComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/**
 * An application started in another process of the app: neither the provider nor the application
 * creates the core. The process check is cached once per process, so this class gets a process of
 * its own (the instrumented package makes Robolectric give it a fresh sandbox).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OtherProcessTest.RemoteApp.class, instrumentedPackages = "core")
public class OtherProcessTest {

    public static class RemoteApp extends MultiProcessApplication {
        static boolean initialized;

        @Override
        protected void attachBaseContext(Context base) {
            super.attachBaseContext(base);
            // Set at attach time, ahead of onCreate, so the first, cached process check already
            // reads "<package>:remote".
            ShadowApplication.setProcessName(base.getPackageName() + ":remote");
        }

        @Override
        public void initApplication() {
            initialized = true;
        }
    }

    @Test
    public void otherProcessCreatesNoCore() {
        Robolectric.setupContentProvider(ModulesInitializer.class);
        assertFalse(RemoteApp.initialized);
        assertThrows(IllegalStateException.class, AppComponent::get);
        assertThrows(IllegalStateException.class, AnalyticsIds::get);
    }
}
