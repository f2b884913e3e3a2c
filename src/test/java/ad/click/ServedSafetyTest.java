package ad.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lorrafen.ads.safety.adtracker.AdWrapFrameLayout;
import com.lorrafen.ads.unity.AdsPlugin;
import com.lorrafen.modules.ModulesInitializer;
import com.lorrafen.modules.unity.UnityPlugin;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ads.session.AdsManagerImpl;
import servers.AppServer;

/** The safety config reaches the ads from the config server, with no call of the test's own. */
@RunWith(RobolectricTestRunner.class)
public class ServedSafetyTest {

    @Test
    public void theSafetyConfigServedByTheConfigServerWrapsAShownAd() throws Exception {
        // The config server serves the ads config, with click tracking for AppLovin ads; the game's
        // session start asks for it while Unity starts the ads.
        AppServer.start();
        List<String> received = new CopyOnWriteArrayList<>();
        Robolectric.setupContentProvider(ModulesInitializer.class);
        UnityPlugin.UnityInit("{}", (name, data) -> received.add(name));
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        AdsManagerImpl ads = AdsManagerImpl.getService(RuntimeEnvironment.getApplication());
        AdsPlugin.AdsInit("{}");
        for (int i = 0; i < 100 && received.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("[EASdkInitialized]", received.toString());

        // The served config arrives after the ads have started.
        for (int i = 0; i < 300 && !ads.getAdsConfig().getConfig().getSafetyConfig().getClickThroughIgnoredInterstitialConfig().isEnabled(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // An AppLovin interstitial shown now is wrapped for the click tracking.
        ads.getInterstitialState().bind(new AdSafetyTest.ShownInterstitial());
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        View adView = new View(controller.get());
        controller.get().setContentView(adView);
        Activity ad = controller.start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        View wrap = ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(wrap instanceof AdWrapFrameLayout);
        assertEquals(adView, ((ViewGroup) wrap).getChildAt(0));
    }
}
