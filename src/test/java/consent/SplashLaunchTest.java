/*
 * Drives the launcher splash through consent under Robolectric. The modules start and the region
 * is stored as EU, then the splash is polled until its container holds the consent request. Both
 * pages are accepted by clicking, and the test then expects an accepted GDPR state, a finishing
 * splash and a started Unity player.
 */
package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lorrafen.consent2.ui.consentrequest.ConsentRequestFragment;
import com.lorrafen.dominoes.game.SplashActivity;
import com.lorrafen.dominoes.game.TemplateApplication;
import com.lorrafen.modules.ModulesInitializer;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.consent.ConsentStatus2;
import consent4.ConsentComponent;
import consent4.ConsentFlowController;
import gdpr.Region;
import servers.AppServer;

/**
 * The launcher splash shows the consent flow when consent is needed, and once it is
 * accepted and the ads-init and splash flows end, starts the Unity player.
 */
// Android creates the manifest's application, which starts the ads service.
@RunWith(RobolectricTestRunner.class)
@Config(application = TemplateApplication.class)
public class SplashLaunchTest {

    /**
     * Moves the paused main looper's clock by the given seconds and runs every task due in that
     * time, so timers the splash posts fire without real waiting.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void splashShowsConsentThenStartsThePlayer() throws Exception {
        AppServer.start();
        Robolectric.setupContentProvider(ModulesInitializer.class);
        ConsentFlowController flow = ConsentComponent.get().getFlow();
        flow.regionStore.setRegion(Region.EU);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls at most 50 times: each turn moves the looper clock 1 s and sleeps 50 ms for other
        // threads, capping the wait near 50 simulated and 2.5 real seconds; the assertion below
        // fails if the fragment never came.
        for (int i = 0; i < 50 && !(splash.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ConsentRequestFragment); i++) {
            idle(1);
            Thread.sleep(50);
        }
        assertTrue(splash.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ConsentRequestFragment);
        // No activity may start while consent is pending.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Terms, then the ads consent.
        splash.findViewById(R.id.positiveAction).performClick();
        // Lets the main looper run what the first click posted before the same id is looked up
        // again for the next page's button.
        idle(1);
        splash.findViewById(R.id.positiveAction).performClick();
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            idle(1);
            Thread.sleep(50);
        }
        assertEquals(ConsentStatus2.ACCEPTED, flow.gdprHelper.getState());
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
    }
}
