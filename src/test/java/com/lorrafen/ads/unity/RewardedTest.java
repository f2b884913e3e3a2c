/*
 * Takes a rewarded ad from load to reward. After the shared session start and the served rewarded
 * config, it enables rewarded ads and waits for the cached state. It checks that an unlisted
 * placement has nothing, shows the default placement, and closes the started ad activity through
 * its lifecycle. It then waits for closed and rewarded. Finally it waits for the next cached ad
 * and checks that DisableRewarded stops shows.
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

import java.util.ArrayList;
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
public class RewardedTest {

    private final List<String> states = new CopyOnWriteArrayList<>();

    private void waitFor(String state) throws InterruptedException {
        // Presence only, since each state is awaited once. The wait lasts at most 200 rounds of 20
        // ms.
        AdsSession.waitUntil(200, () -> states.contains(state));
    }

    @Test
    public void aRewardedAdIsLoadedCachedShownRewardedAndClosed() throws Exception {
        Activity game = AdsSession.start("EARewardedStateChanged", states);
        AdsManagerImpl ads = AdsManagerImpl.getService(game);
        AdsSession.waitUntil(1000, () -> ads.getAdsConfig().getConfig().getRewardedConfig().isEnabled());

        AdsPlugin.EnableRewarded();
        waitFor("{\"state\":\"cached\"}");
        assertTrue(AdsPlugin.IsRewardedCached("default"));
        // A placement the config does not name has no ad and shows nothing.
        assertFalse(AdsPlugin.IsRewardedCached("level_end"));
        assertFalse(AdsPlugin.ShowRewarded("level_end"));

        assertTrue(AdsPlugin.ShowRewarded("default"));
        // The show's intent is only recorded, so the test builds the ad activity from it.
        Intent shown = shadowOf(game).getNextStartedActivity();
        assertEquals(AppLovinFullscreenActivity.class.getName(), shown.getComponent().getClassName());
        ActivityController<AppLovinFullscreenActivity> ad = Robolectric.buildActivity(AppLovinFullscreenActivity.class, shown).setup();
        waitFor("{\"state\":\"shown\"}");
        // Pause, stop and destroy close the activity as Android would.
        ad.pause().stop().destroy();
        waitFor("{\"state\":\"closed\"}");
        // Only the first three distinct states are compared in order. closed and rewarded come
        // from different reporters, so their order is left open and each is checked on its own.
        waitFor("{\"state\":\"rewarded\"}");
        // The ad activity reports the close, the MAX listener the reward.
        assertEquals("[{\"state\":\"none\"}, {\"state\":\"cached\"}, {\"state\":\"shown\"}]",
                new ArrayList<>(new LinkedHashSet<>(states)).subList(0, 3).toString());
        assertTrue(states.contains("{\"state\":\"rewarded\"}"));
        assertTrue(states.contains("{\"state\":\"closed\"}"));

        // The next ad is cached; disabled, it is not shown.
        AdsSession.waitUntil(200, () -> AdsPlugin.IsRewardedCached("default"));
        assertTrue(AdsPlugin.IsRewardedCached("default"));
        AdsPlugin.DisableRewarded();
        // Refused even though a cached ad was just confirmed, so the refusal comes from
        // DisableRewarded.
        assertFalse(AdsPlugin.ShowRewarded("default"));
    }
}
