package com.lorrafen.ads.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.lorrafen.dominoes.game.TemplateApplication;
import ads.session.AdsManagerImpl;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TemplateApplication.class)
public class InterstitialTest {

    private final List<String> states = new CopyOnWriteArrayList<>();

    private void waitFor(String state) throws InterruptedException {
        AdsSession.waitUntil(200, () -> states.contains(state));
    }

    @Test
    public void anInterstitialIsLoadedCachedShownAndClosed() throws Exception {
        Activity game = AdsSession.start("EAInterstitialStateChanged", states);
        AdsManagerImpl ads = AdsManagerImpl.getService(game);
        AdsSession.waitUntil(300, () -> ads.getAdsConfig().getConfig().getInterstitialConfig().isEnabled());

        AdsPlugin.EnableInterstitial();
        waitFor("{\"state\":\"cached\"}");
        assertTrue(AdsPlugin.IsInterstitialCached("default"));
        // A placement the config does not name shows nothing.
        assertFalse(AdsPlugin.ShowInterstitial("level_end"));

        assertTrue(AdsPlugin.ShowInterstitial("default"));
        Intent shown = shadowOf(game).getNextStartedActivity();
        assertEquals(AppLovinFullscreenActivity.class.getName(), shown.getComponent().getClassName());
        ActivityController<AppLovinFullscreenActivity> ad = Robolectric.buildActivity(AppLovinFullscreenActivity.class, shown).setup();
        waitFor("{\"state\":\"shown\"}");
        ad.pause().stop().destroy();
        waitFor("{\"state\":\"closed\"}");
        // Both the ad activity and the MAX listener report the show and the close.
        assertEquals("[{\"state\":\"none\"}, {\"state\":\"cached\"}, {\"state\":\"shown\"}, {\"state\":\"closed\"}]",
                new LinkedHashSet<>(states).toString());

        // The closed ad is used up.
        assertFalse(AdsPlugin.ShowInterstitial("default"));
        AdsPlugin.DisableInterstitial();
    }
}
