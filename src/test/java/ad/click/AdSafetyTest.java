package ad.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lorrafen.ads.AdNetwork;
import com.lorrafen.ads.safety.adtracker.AdWrapFrameLayout;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ads.clickthrough2.ClickThroughIgnoredConfigImpl;
import ads.closeclick.CloseClickIgnoredConfigImpl;
import ads.impression.AdImpressionInfo;
import ads.impression.AdImpression;
import ads.impression.StringImpressionId;
import ads.loadstate.AdLoadStateInfo;
import ads.safety.SafetyConfigImpl;
import ads.session.AdFormat2;
import ads.session.AdsManagerImpl;
import analytics.Analytics;
import analytics.events2.Event;
import analytics.events2.EventInfo;
import analytics.sinks.EventSink;
import app.ads.state.AdStateSource;
import io.reactivex.Observable;
import rendering.BrokenRenderConfigImpl;

@RunWith(RobolectricTestRunner.class)
public class AdSafetyTest {

    @Test
    public void shownInterstitialIsWrappedAndItsIgnoredClicksAreTracked() throws Exception {
        List<String> events = new CopyOnWriteArrayList<>();
        EventSink sink = new EventSink("firebase") {
            @Override
            public void trackEvent(@NotNull Event event, @NotNull EventInfo eventInfo) {
                events.add(event.getName());
            }
        };
        sink.getGivenObserver().onComplete();
        Analytics.INSTANCE.addSink(sink);

        // The interstitial controller shows an AppLovin ad; the ads config tracks ignored clicks on
        // AppLovin interstitials after 100 ms.
        AdsManagerImpl ads = AdsManagerImpl.getService(RuntimeEnvironment.getApplication());
        ads.getInitCompletable().blockingAwait();
        ads.getInterstitialState().bind(new ShownInterstitial());
        Set<AdNetwork> applovin = Collections.singleton(AdNetwork.APPLOVIN);
        ads.onSafetyConfig(new SafetyConfigImpl(
                new CloseClickIgnoredConfigImpl(true, 100, applovin), new CloseClickIgnoredConfigImpl(false, 100, applovin),
                new ClickThroughIgnoredConfigImpl(true, 100, applovin), new ClickThroughIgnoredConfigImpl(false, 100, applovin),
                new BrokenRenderConfigImpl(false, 100, applovin), new BrokenRenderConfigImpl(false, 100, applovin)));

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        View adView = new View(controller.get());
        controller.get().setContentView(adView);
        Activity ad = controller.start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = ad.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        AdWrapFrameLayout wrap = (AdWrapFrameLayout) content.getChildAt(0);
        assertEquals(adView, wrap.getChildAt(0));

        // After the show time a tap in the middle opens nothing and one in a corner closes nothing.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        tap(wrap, wrap.getWidth() / 2f, wrap.getHeight() / 2f);
        tap(wrap, 5, 5);
        for (int i = 0; i < 50 && events.size() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(events.toString(), events.contains("ad_click_through_ignored"));
        assertTrue(events.toString(), events.contains("ad_close_click_ignored"));

        // The close button added for the ignored close click closes the ad.
        wrap.getChildAt(wrap.getChildCount() - 1).performClick();
        assertTrue(ad.isFinishing());
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The state the interstitial controller reports while it shows an ad. */
    static class ShownInterstitial implements AdStateSource {
        private final AdImpression impression = new AdImpression(AdFormat2.INTERSTITIAL, new StringImpressionId("impression-1"),
                0.0, null, 0L, 0L, AdNetwork.APPLOVIN, "unit-1", "creative-1");

        @Override public Observable<Optional<AdImpressionInfo>> getForegroundSeconds() { return Observable.never(); }
        @Override public Observable<AdLoadStateInfo> getBidsObservable() { return Observable.never(); }
        @Override public AdImpressionInfo getCurrentState() { return impression; }
    }
}
