/*
 * Checks that the main process ends up with exactly one core when both the manifest's application
 * and the ModulesInitializer provider try to start it, with the number of Firebase apps as the
 * measure.
 */
package core;

import static org.junit.Assert.assertEquals;

import com.google.firebase.FirebaseApp;
import com.lorrafen.modules.ModulesInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreInitializerTest {

    @Test
    public void mainProcessCreatesTheCoreOnce() {
        // Android created the manifest's application, which starts the core; the provider starts it again.
        Robolectric.setupContentProvider(ModulesInitializer.class);
        // The core's Firebase app is there once: a second start fails on it, none leaves it out.
        assertEquals(1, FirebaseApp.getApps(RuntimeEnvironment.getApplication()).size());
    }
}
