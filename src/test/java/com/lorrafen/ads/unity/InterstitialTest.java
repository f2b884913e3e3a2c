/*
 * Runs interstitials through repeated load, cache, show and close cycles. States from
 * EAInterstitialStateChanged collect in states. waitFor counts how often a state has appeared,
 * because every cycle adds another cached, shown and closed. showAndClose starts the ad activity
 * from the recorded intent and takes it through its lifecycle to close it. The test checks the
 * first cycle's states in order, runs a second cycle on the replacement ad, and confirms that
 * disabling stops shows.
 */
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

    private void waitFor(String state, int times) throws InterruptedException {
        // Counts occurrences instead of testing presence, so the second cycle waits for a second
        // cached rather than seeing the first one again. The wait lasts at most 300 rounds of 20
        // ms.
        AdsSession.waitUntil(300, () -> states.stream().filter(state::equals).count() >= times);
    }

    /** Shows the cached interstitial and closes its activity as a user would. */
    private void showAndClose(Activity game, int times) throws InterruptedException {
        assertTrue(AdsPlugin.ShowInterstitial("default"));
        Intent shown = shadowOf(game).getNextStartedActivity();
        // The show must start AppLovin's fullscreen activity, not any other.
        assertEquals(AppLovinFullscreenActivity.class.getName(), shown.getComponent().getClassName());
        ActivityController<AppLovinFullscreenActivity> ad = Robolectric.buildActivity(AppLovinFullscreenActivity.class, shown).setup();
        waitFor(SHOWN, times);
        // Pause, stop and destroy, in the order Android closes an activity.
        ad.pause().stop().destroy();
        waitFor(CLOSED, times);
    }

    private static final String CACHED = "{\"state\":\"cached\"}";
    private static final String SHOWN = "{\"state\":\"shown\"}";
    private static final String CLOSED = "{\"state\":\"closed\"}";

    @Test
    public void interstitialsAreLoadedCachedShownAndClosedOneAfterAnother() throws Exception {
        Activity game = AdsSession.start("EAInterstitialStateChanged", states);
        AdsManagerImpl ads = AdsManagerImpl.getService(game);
        AdsSession.waitUntil(1000, () -> ads.getAdsConfig().getConfig().getInterstitialConfig().isEnabled());

        AdsPlugin.EnableInterstitial();
        waitFor(CACHED, 1);
        assertTrue(AdsPlugin.IsInterstitialCached("default"));
        // A placement the config does not name shows nothing.
        assertFalse(AdsPlugin.ShowInterstitial("level_end"));

        // Both reporters add their own shown and closed, so states repeats. The LinkedHashSet
        // below keeps each state at its first position, giving none, cached, shown, closed.
        showAndClose(game, 1);
        // Both the ad activity and the MAX listener report the show and the close.
        assertEquals("[{\"state\":\"none\"}, " + CACHED + ", " + SHOWN + ", " + CLOSED + "]",
                new LinkedHashSet<>(states).toString());

        // The closed ad is replaced: a new one is cached and shows.
        waitFor(CACHED, 2);
        assertTrue(AdsPlugin.IsInterstitialCached("default"));
        showAndClose(game, 2);

        // Waits for a third cached ad before disabling, so the refusal below comes from
        // DisableInterstitial and not from an empty cache.
        waitFor(CACHED, 3);
        AdsPlugin.DisableInterstitial();
        assertFalse(AdsPlugin.ShowInterstitial("default"));
    }
}
