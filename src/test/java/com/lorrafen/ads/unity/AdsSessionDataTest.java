/*
 * Checks the data the ads session keeps for Unity: the current screen, the level attempt, and the
 * time since the last ANR and crash. Screen and attempt are set through AdsPlugin and read back
 * from AdsManagerImpl. The test then holds the main thread until the watchdog reports an ANR, and
 * finally raises an uncaught exception through the default handler.
 */
package com.lorrafen.ads.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.session.AdsManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class AdsSessionDataTest {

    @Test
    public void screenLevelAttemptAnrAndCrashAreKeptInTheAdsSession() throws Exception {
        AdsPlugin.SetAppScreen("shop");
        // A null screen leaves the last screen, shop, in place, as the assertion below shows.
        AdsPlugin.SetAppScreen(null);
        AdsPlugin.SetLevelAttempt(3);
        AdsManagerImpl ads = AdsManagerImpl.getService(RuntimeEnvironment.getApplication());
        assertEquals("shop", ads.getScreenTracker().getCurrentScreen());
        assertEquals(3, ads.getLevelAttemptStore().getLevelAttempt());

        // Nothing happened yet; then the main thread does not answer the watchdog for 5 s.
        assertEquals(-1L, AdsPlugin.GetLastAnrTimeInterval());
        // -1 means nothing has been recorded yet.
        assertEquals(-1L, AdsPlugin.GetLastCrashTimeInterval());
        // The test thread sleeps without idling the main looper, so the main thread stays
        // unanswered. The loop runs at most 100 rounds of 100 ms.
        for (int i = 0; i < 100 && AdsPlugin.GetLastAnrTimeInterval() < 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(0L, AdsPlugin.GetLastAnrTimeInterval());

        // Once the main thread runs, an uncaught exception is kept as a crash.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> { });
        shadowOf(Looper.getMainLooper()).idle();
        // The no-op handler set above would swallow the exception, so a recorded crash shows that
        // something installed during the idle records it.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException());
        assertEquals(0L, AdsPlugin.GetLastCrashTimeInterval());
        // The ANR time is still kept after the crash.
        assertTrue(AdsPlugin.GetLastAnrTimeInterval() >= 0);
    }
}
