/*
 * Checks how the modules core tells the app's main process from others. Under Robolectric the
 * default process counts as main, and matchesPackageName holds only when the process name equals
 * the package name exactly, so a name with a :remote suffix fails it.
 */
package com.lorrafen.modules;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class MultiProcessApplicationTest {

    @Test
    public void mainProcessIsTheOneNamedAfterThePackage() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(MultiProcessApplication.Companion.checkMainProcess(app));

        ShadowApplication.setProcessName(app.getPackageName() + ":remote");
        assertFalse(MultiProcessApplication.Companion.matchesPackageName(app));
        // Restoring the plain package name makes the check true again, so the suffix alone decided
        // the false result.
        ShadowApplication.setProcessName(app.getPackageName());
        assertTrue(MultiProcessApplication.Companion.matchesPackageName(app));
    }
}
