/*
 * Drives an AppLovin MAX interstitial end to end to show the served safety config at work. An
 * analytics sink records event names. The session then starts, and the test waits for the config's
 * click-through-ignored interstitial setting. It enables and caches an interstitial, shows it and
 * builds the started ad activity, whose content is wrapped in an AdWrapFrameLayout. After the show
 * time it taps the wrapper's centre and polls until the sink records ad_click_through_ignored.
 */
package com.lorrafen.ads.unity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.lorrafen.ads.safety.adtracker.AdWrapFrameLayout;
import com.lorrafen.dominoes.game.TemplateApplication;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.session.AdsManagerImpl;
import analytics.Analytics;
import analytics.events2.Event;
import analytics.events2.EventInfo;
import analytics.sinks.EventSink;

@RunWith(RobolectricTestRunner.class)
@Config(application = TemplateApplication.class)
public class AdSafetyTest {

    @Test
    public void theServedSafetyConfigWrapsTheShownInterstitialAndTracksItsIgnoredClick() throws Exception {
        // A tracker the analytics hand every event to, as they do the app's own.
        List<String> events = new CopyOnWriteArrayList<>();
        EventSink sink = new EventSink("firebase") {
            @Override
            public void trackEvent(@NotNull Event event, @NotNull EventInfo eventInfo) {
                // Only names are kept, since the final check looks for one event by name.
                events.add(event.getName());
            }
        };
        // The given observer is completed before the sink is added to Analytics.
        sink.getGivenObserver().onComplete();
        Analytics.INSTANCE.addSink(sink);

        // The served ads config tracks ignored click-throughs on AppLovin MAX interstitials.
        List<String> states = new CopyOnWriteArrayList<>();
        // Only the data of EAInterstitialStateChanged messages is recorded.
        Activity game = AdsSession.start("EAInterstitialStateChanged", states);
        AdsManagerImpl ads = AdsManagerImpl.getService(game);
        // Up to 1000 rounds of 20 ms, about 20 s, until the served config has been applied and
        // enables the tracking.
        AdsSession.waitUntil(1000, () -> ads.getAdsConfig().getConfig().getSafetyConfig().getClickThroughIgnoredInterstitialConfig().isEnabled());
        AdsPlugin.EnableInterstitial();
        // A show needs a cached ad, so the test waits for the cached state first.
        AdsSession.waitUntil(200, () -> states.contains("{\"state\":\"cached\"}"));
        assertTrue(AdsPlugin.ShowInterstitial("default"));
        // ShowInterstitial only asks Android to start the ad activity. Robolectric records the
        // intent without launching it, so the test builds the activity from that intent.
        Activity ad = Robolectric.buildActivity(AppLovinFullscreenActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        // Runs the work posted during setup before the content view is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        AdWrapFrameLayout wrap = (AdWrapFrameLayout) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);

        // After the 5 s show time a tap on the ad opens nothing: the ignored click-through is tracked.
        Thread.sleep(5000);
        shadowOf(Looper.getMainLooper()).idle();
        // Both events share one down time. The up event comes 50 ms later, and both hit the
        // wrapper's centre, for example (540, 960) on a 1080 by 1920 wrapper.
        long now = SystemClock.uptimeMillis();
        wrap.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, wrap.getWidth() / 2f, wrap.getHeight() / 2f, 0));
        wrap.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, wrap.getWidth() / 2f, wrap.getHeight() / 2f, 0));
        // Up to 200 rounds of 20 ms, about 4 s, for the ignored click to reach the sink.
        AdsSession.waitUntil(200, () -> events.contains("ad_click_through_ignored"));
        assertTrue(events.toString(), events.contains("ad_click_through_ignored"));
    }
}
