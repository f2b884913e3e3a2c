/*
 * Walks a MAX banner through its life in a Unity activity. It is refused before EnableBanner and
 * for an unlisted placement, shown at the top, and hidden. It is then shown at the bottom with a
 * margin when the position name is unknown, and refused again once disabled. start waits for the
 * served banner config. bannerFrame finds the banner by scanning the content view, and
 * waitForBanner repeats that until the banner has loaded. idle drains the main looper several
 * times with short sleeps between drains.
 */
package com.lorrafen.ads.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.lorrafen.dominoes.game.TemplateApplication;
import com.lorrafen.modules.ModulesInitializer;
import ads.session.AdsManagerImpl;
import servers.AppServer;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TemplateApplication.class)
public class BannerTest {

    @Test
    public void aBannerIsLoadedPlacedAtItsPositionAndHidden() throws Exception {
        Activity activity = start();
        // A positive height is reported before any banner is shown.
        assertTrue(AdsPlugin.GetBannerHeight() > 0);

        // Nothing shows before EnableBanner, nor for a placement the config does not list.
        AdsPlugin.ShowBanner("default", "BOTTOM");
        idle();
        assertNull(bannerFrame(activity));
        AdsPlugin.EnableBanner();
        AdsPlugin.ShowBanner("shop", "BOTTOM");
        idle();
        assertNull(bannerFrame(activity));

        AdsPlugin.ShowBanner("default", "TOP");
        FrameLayout frame = waitForBanner(activity);
        // Only the vertical bits of the gravity are compared, so a horizontal gravity on the frame
        // is ignored.
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) frame.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK);
        // The frame is exactly as tall as GetBannerHeight reports.
        assertEquals(AdsPlugin.GetBannerHeight(), frame.getLayoutParams().height);

        AdsPlugin.HideBanner();
        idle();
        assertNull(bannerFrame(activity));

        // An unknown position name falls back to the bottom, with Unity's margin.
        AdsPlugin.ShowBanner("default", "top", 30);
        // Lower-case top does not match TOP, so the frame goes to the bottom, and the margin 30
        // becomes its bottomMargin.
        frame = waitForBanner(activity);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frame.getLayoutParams();
        assertEquals(Gravity.BOTTOM, params.gravity & Gravity.VERTICAL_GRAVITY_MASK);
        assertEquals(30, params.bottomMargin);
        // Hidden here so the disabled check below starts with no frame in the content view.
        AdsPlugin.HideBanner();

        // Disabled, the banner shows no more.
        AdsPlugin.DisableBanner();
        AdsPlugin.ShowBanner("default", "TOP");
        idle();
        assertNull(bannerFrame(activity));
    }

    private static Activity start() throws Exception {
        Robolectric.setupContentProvider(ModulesInitializer.class);
        // The config server serves the ads config; the session start asks for it.
        AppServer.start();
        Activity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // The device is online.
        AdsSession.online(activity);
        AdsManagerImpl ads = AdsManagerImpl.getService(activity);
        // Up to 200 idle() calls of five 20 ms rounds each, about 20 s, until the served config
        // enables banners.
        for (int i = 0; i < 200 && !ads.getAdsConfig().getConfig().getBannerConfig().isEnabled(); i++) {
            idle();
        }
        // One more idle runs work queued by the config update before the test begins.
        idle();
        return activity;
    }

    private static FrameLayout waitForBanner(Activity activity) throws Exception {
        for (int i = 0; i < 100; i++) {
            idle();
            FrameLayout frame = bannerFrame(activity);
            // A frame alone is not enough: the MaxAdView in it must hold a child, meaning the
            // banner has loaded.
            if (frame != null && ((ViewGroup) frame.getChildAt(0)).getChildCount() > 0) {
                return frame;
            }
        }
        // Reached after 100 idle() calls, about 10 s.
        throw new AssertionError("no banner loaded");
    }

    /** The banner frame in the activity's content, holding the ad network's banner views. */
    private static FrameLayout bannerFrame(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            // Returns the first FrameLayout in the content view whose first child is a MaxAdView.
            // If there is none it returns null, which the test reads as no banner shown.
            if (child instanceof FrameLayout && ((FrameLayout) child).getChildCount() > 0
                    && ((FrameLayout) child).getChildAt(0) instanceof MaxAdView) {
                return (FrameLayout) child;
            }
        }
        return null;
    }

    private static void idle() throws InterruptedException {
        // Five drains with 20 ms sleeps between them, so work posted during the sleeps still runs.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
