/*
 * Plays the Unity side against the app's plugins under Robolectric: the modules start, the player
 * activity is built and given a printing message handler, and each plugin area is then exercised
 * in turn with its results printed. Main-looper work runs by idling the shadow looper, background
 * work gets real sleeps, and UnityExecutors.scheduler is drained with a blocking empty
 * Completable. From the network part on, each area sits in its own try block so a failure is
 * printed and the run goes on. Activities the plugins start are read from the player's
 * started-intent queue and built by hand.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Instrumentation;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.lorrafen.config.unity.ConfigPlugin;
import com.lorrafen.fcm.FcmMessagingService;
import com.lorrafen.identification.unity.IdentificationPlugin;
import com.lorrafen.lifecycle.unity.LifecyclePlugin;
import com.lorrafen.modules.ModulesInitializer;
import com.lorrafen.modules.unity.UnityPlugin;
import com.lorrafen.stability.unity.StabilityPlugin;
import com.lorrafen.unity.LifecycleWrapper;
import com.lorrafen.unity.JavaMessageHandler;
import com.unity3d.player.UnityPlayerActivity;

import io.reactivex.Completable;

import java.io.File;
import java.time.Duration;

import ac.MessagingComponent;
import analytics.Analytics;
import analytics.events2.Event;
import androidx.test.platform.app.InstrumentationRegistry;
import com.lorrafen.ads.unity.AdsSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import servers.AppServer;

import unity.UnityExecutors;

/**
 * Does Unity's part, and no more: its player activity runs, it hands UnityPlugin.UnityInit a
 * handler that prints every message it gets, then calls each plugin method that is in the build
 * and prints what comes back. Not a test: run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void run() {
        // Android creates the manifest's provider (Robolectric leaves that to the test), which starts the core.
        Robolectric.setupContentProvider(ModulesInitializer.class);
        // setup() takes the activity through create, start and resume, so the plugins called below
        // find a live, resumed player.
        UnityPlayerActivity player = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Every message the plugins send Unity is printed as "message <name> <data>"; the
        // asynchronous results below, such as EASdkInitialized, EConsent and the ad state changes,
        // show up only this way.
        JavaMessageHandler handler = (name, data) -> System.out.println("message " + name + " " + data);
        UnityPlugin.UnityInit("{\"logs\":true}", handler);

        System.out.println("GetModuleVersion: " + UnityPlugin.GetModuleVersion());
        System.out.println("getStreamVolume(music): " + UnityPlugin.getStreamVolume(AudioManager.STREAM_MUSIC));
        System.out.println("isStreamMute(music): " + UnityPlugin.isStreamMute(AudioManager.STREAM_MUSIC));
        UnityPlugin.HideStatusBar();
        // Printed in hex so the two lines can be compared bit by bit; FLAG_FULLSCREEN, for
        // example, is 0x400 in WindowManager.LayoutParams.
        System.out.println("HideStatusBar, window flags: 0x" + Integer.toHexString(player.getWindow().getAttributes().flags));
        UnityPlugin.ShowStatusBar();
        System.out.println("ShowStatusBar, window flags: 0x" + Integer.toHexString(player.getWindow().getAttributes().flags));

        // Identification
        System.out.println("GetEasyAppId: " + IdentificationPlugin.GetEasyAppId());
        IdentificationPlugin.SetEuid("euid-from-unity");
        // Reads back the value just set, so the line shows whether SetEuid stored it.
        System.out.println("SetEuid(euid-from-unity), GetEuid: " + IdentificationPlugin.GetEuid());
        System.out.println("GetInstallationId: " + IdentificationPlugin.GetInstallationId());
        // Called twice so the output shows whether the installation id stays the same between
        // calls.
        System.out.println("GetInstallationId again: " + IdentificationPlugin.GetInstallationId());
        // A RuntimeException here is caught and only its message printed, so a missing advertising
        // id does not stop the run.
        try {
            System.out.println("GetAdvertisingId: " + IdentificationPlugin.GetAdvertisingId());
        } catch (RuntimeException e) {
            System.out.println("GetAdvertisingId: " + e.getMessage());
        }

        // Lifecycle: the player goes to the background for the 10 s session timeout, then comes back.
        LifecyclePlugin.LifecycleInit();
        LifecycleWrapper.Initialize();
        // Runs what LifecycleInit and Initialize posted to the main looper before the first
        // session id is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("GetCurrentSessionId: " + LifecyclePlugin.GetCurrentSessionId());
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The callbacks follow Android's own order, onPause then onStop, and later onRestart,
        // onStart, onResume, so lifecycle observers see a normal background and foreground pass.
        instrumentation.callActivityOnPause(player);
        instrumentation.callActivityOnStop(player);
        // Moves the looper clock the whole 10 s while the player is stopped, running every task
        // due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        instrumentation.callActivityOnRestart(player);
        instrumentation.callActivityOnStart(player);
        instrumentation.callActivityOnResume(player);
        // Used as a barrier: blocks this thread until UnityExecutors.scheduler has delivered an
        // empty completion queued behind what the lifecycle calls sent there.
        Completable.complete().observeOn(UnityExecutors.scheduler).blockingAwait();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("GetCurrentSessionId after the pause: " + LifecyclePlugin.GetCurrentSessionId());

        // Stability, on a data disk Robolectric reports as 1 GiB with 256 MiB free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 262144, 65536, 65536);
        System.out.println("GetAvailableDiskMemoryBytes: " + StabilityPlugin.GetAvailableDiskMemoryBytes());

        // Push: Firebase hands the service a new token.
        Robolectric.buildService(FcmMessagingService.class).get().onNewToken("fcm-token-1");
        System.out.println("onNewToken(fcm-token-1), messaging token: "
                + MessagingComponent.Companion.get(player).getMessaging().getToken().get());

        // Remote config and analytics events. The app's config and events servers are a local
        // stand-in; the device is online, Android grants the install-time permissions and Unity's
        // Adjust plugin starts Adjust. The config fetch of the session start is retried until the
        // server is there; its config turns the ETS events on.
        try {
            // The session is marked online and the network permissions granted before anything in
            // this block reaches the servers.
            AdsSession.online(player);
            shadowOf(player.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
            Adjust.onCreate(new AdjustConfig(player.getApplication(), "abcdefghijkl", AdjustConfig.ENVIRONMENT_SANDBOX));
            System.out.println("servers at " + AppServer.start());
            ConfigPlugin.ConfigInit();
            // Waits at most 300 turns of 100 ms, about 30 s, for the ETS database file; the event
            // below is sent only after that, since the config must first turn the ETS events on.
            for (int i = 0; i < 300 && !new File(player.getDatabasePath("easy_analytics_ets.db").getPath()).exists(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            Event.EventDefaults.Builder("level_won").param("level", 3).build().send(Analytics.INSTANCE);
            System.out.println("sent event level_won");
            // Waits up to 600 turns of 100 ms, about 60 s, for the events server to record
            // anything; the main looper is not idled during this wait.
            for (int i = 0; i < 600 && AppServer.events.isEmpty(); i++) {
                Thread.sleep(100);
            }
        } catch (Exception e) {
            // Catching Exception also covers the InterruptedException that Thread.sleep declares;
            // the later blocks catch Throwable, so errors are printed as well and the run moves
            // on.
            System.out.println("config and events: " + e);
        }

        // Rate dialog, cross-promo and billing. The served config turns the rate dialog on
        // (start 1, interval 2) and lists a dialog and a rewarded web campaign; the store is the
        // Play Billing stand-in, which takes no payment.
        try {
            com.lorrafen.rate.unity.RateDialogPlugin.RateInit();
            System.out.println("RateDialogShow: " + com.lorrafen.rate.unity.RateDialogPlugin.RateDialogShow());
            shadowOf(Looper.getMainLooper()).idle();
            // If the plugin started no activity this is null and the next line throws; the catch
            // below prints that and the run goes on.
            android.content.Intent rate = shadowOf(player).getNextStartedActivity();
            System.out.println("started " + rate.getComponent().getClassName());
            // The rate screen is built from the very intent the plugin started, then the latest
            // dialog's positive button is clicked as a user would.
            org.robolectric.android.controller.ActivityController<com.lorrafen.rate.ui.RateActivity> rateScreen =
                    Robolectric.buildActivity(com.lorrafen.rate.ui.RateActivity.class, rate).setup();
            ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                    .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // The screen finished: Android destroys it.
            rateScreen.pause().stop().destroy();
        } catch (Throwable e) {
            System.out.println("rate dialog: " + e);
        }
        try {
            com.lorrafen.lanvitec.unity.LanviTecPlugin.LanviTecInit();
            // Polls up to 100 times, 100 ms apart, idling the main looper each turn, until the
            // manager reports it is available.
            for (int i = 0; i < 100 && !lanvitec.LanviTecManager.Companion.instance().isAvailable(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            System.out.println("LanviTecShow: " + com.lorrafen.lanvitec.unity.LanviTecPlugin.LanviTecShow());
            System.out.println("LanviTecShowRewarded: " + com.lorrafen.lanvitec.unity.LanviTecPlugin.LanviTecShowRewarded());
            // Only the first started intent is opened here; anything else the two show calls
            // started stays in the player's queue, where the consent loop below skips it.
            android.content.Intent promo = shadowOf(player).getNextStartedActivity();
            System.out.println("started " + promo.getComponent().getClassName());
            // The campaign shows, then the player closes it.
            Robolectric.buildActivity(com.lorrafen.lanvitec.ui.HtmlLanviTecActivity.class, promo).setup().pause().stop().destroy();
        } catch (Throwable e) {
            System.out.println("cross-promo: " + e);
        }
        try {
            // The store calls run in order: init with the consumable gems_100, add the
            // subscription vip, load both, buy gems_100, consume it.
            com.lorrafen.billing.unity.BillingPlugin.EasyStoreInit("{\"appKey\":\"\",\"consumable\":[\"gems_100\"]}");
            com.lorrafen.billing.unity.BillingPlugin.EasyStoreAddProducts("{\"subs\":[\"vip\"]}");
            com.lorrafen.billing.unity.BillingPlugin.EasyStoreLoad("{\"productIds\":[\"gems_100\",\"vip\"]}");
            com.lorrafen.billing.unity.BillingPlugin.EasyStoreBuy("{\"productId\":\"gems_100\"}");
            com.lorrafen.billing.unity.BillingPlugin.EasyStoreConsume("{\"productId\":\"gems_100\"}");
            // About 3 s of idling, 100 ms apart, so store callbacks posted to the main looper run
            // before the next section.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
        } catch (Throwable e) {
            System.out.println("billing: " + e);
        }

        // Ads session data: Unity reports its screen and level attempt, then reads the
        // seconds since the last ANR and the last crash (-1 while there was none).
        try {
            com.lorrafen.ads.unity.AdsPlugin.SetAppScreen("main_menu");
            com.lorrafen.ads.unity.AdsPlugin.SetLevelAttempt(2);
            // The ads manager is fetched directly so the values the two setters stored can be read
            // back.
            ads.session.AdsManagerImpl adsSession = ads.session.AdsManagerImpl.getService(player);
            System.out.println("SetAppScreen(main_menu), screen: " + adsSession.getScreenTracker().getCurrentScreen());
            System.out.println("SetLevelAttempt(2), level attempt: " + adsSession.getLevelAttemptStore().getLevelAttempt());
            System.out.println("GetLastAnrTimeInterval: " + com.lorrafen.ads.unity.AdsPlugin.GetLastAnrTimeInterval());
            System.out.println("GetLastCrashTimeInterval: " + com.lorrafen.ads.unity.AdsPlugin.GetLastCrashTimeInterval());
        } catch (Throwable e) {
            System.out.println("ads session data: " + e);
        }

        // Ads init: the application started the ads service; Unity's AdsInit gets
        // EASdkInitialized (printed by the handler) once it is initialised.
        try {
            com.lorrafen.ads.unity.AdsPlugin.AdsInit("{\"logs\":true}");
            // Fifty idles 20 ms apart, about 1 s, then the scheduler barrier, so EASdkInitialized
            // can reach the handler before "AdsInit done" is printed.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            Completable.complete().observeOn(UnityExecutors.scheduler).blockingAwait();
            System.out.println("AdsInit done");
        } catch (Throwable e) {
            System.out.println("ads init: " + e);
        }

        // Consent: read, observed (EConsent), an event with the consent params, and the
        // three screens opened on the current activity.
        try {
            com.lorrafen.consent2.unity.ConsentPlugin.ConsentInit();
            System.out.println("HasConsent: " + com.lorrafen.consent2.unity.ConsentPlugin.HasConsent());
            com.lorrafen.consent2.unity.ConsentPlugin.SubscribeOnConsentChanges();
            com.lorrafen.consent2.unity.ConsentPlugin.SendEventWithConsentParams("consent_example");
            System.out.println("sent event consent_example");
            com.lorrafen.consent2.unity.ConsentPlugin.ShowPrivacyPolicy();
            com.lorrafen.consent2.unity.ConsentPlugin.ShowPrivacySettings();
            com.lorrafen.consent2.unity.ConsentPlugin.ShowTerms();
            // Drains every intent the player started, including any left from earlier sections,
            // and opens only those for ConsentActivity; intents without a component are skipped.
            for (android.content.Intent shown; (shown = shadowOf(player).getNextStartedActivity()) != null; ) {
                if (shown.getComponent() == null || !shown.getComponent().getClassName().equals(com.lorrafen.consent2.ui.consent.ConsentActivity.class.getName())) continue;
                // KEY_DIALOG_TYPE tells which of the three screens this intent asks for.
                System.out.println("started ConsentActivity " + shown.getSerializableExtra("KEY_DIALOG_TYPE"));
                org.robolectric.android.controller.ActivityController<com.lorrafen.consent2.ui.consent.ConsentActivity> screen =
                        Robolectric.buildActivity(com.lorrafen.consent2.ui.consent.ConsentActivity.class, shown).setup();
                // Idling lets the screen's fragment transactions commit, so getFragments lists
                // what it shows.
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("  shows " + screen.get().getSupportFragmentManager().getFragments());
                // Each screen is taken down before the next intent is read.
                screen.pause().stop().destroy();
            }
            // Barrier so handler messages queued on the Unity scheduler, such as EConsent, are
            // delivered before the banner section.
            Completable.complete().observeOn(UnityExecutors.scheduler).blockingAwait();
        } catch (Throwable e) {
            System.out.println("consent: " + e);
        }

        // Banner: enabled, shown at the top through the mediation code and the AppLovin
        // MAX stand-in, its height, then hidden and disabled.
        try {
            com.lorrafen.ads.unity.AdsPlugin.EnableBanner();
            com.lorrafen.ads.unity.AdsPlugin.ShowBanner("default", "TOP");
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // The banner goes to the activity on top (the ads module's activity tracker finds it).
            android.app.Activity top = hc.AppComponent.Companion.get().getActivityTracker().findActivity(100, 101, 102);
            System.out.println("banner activity: " + top.getClass().getSimpleName());
            android.view.ViewGroup content = top.findViewById(android.R.id.content);
            // Prints each child of the content view laid out with FrameLayout params, the banner
            // frame; gravity prints as a decimal Gravity value, 48 for TOP alone or 49 with
            // CENTER_HORIZONTAL. A child that is not a ViewGroup throws at the cast, ending the
            // section in its catch.
            for (int i = 0; i < content.getChildCount(); i++) {
                android.view.View view = content.getChildAt(i);
                if (view.getLayoutParams() instanceof android.widget.FrameLayout.LayoutParams) {
                    System.out.println("banner frame: gravity " + ((android.widget.FrameLayout.LayoutParams) view.getLayoutParams()).gravity
                            + ", " + ((android.view.ViewGroup) view).getChildCount() + " MAX views");
                }
            }
            System.out.println("GetBannerHeight: " + com.lorrafen.ads.unity.AdsPlugin.GetBannerHeight());
            com.lorrafen.ads.unity.AdsPlugin.HideBanner();
            shadowOf(Looper.getMainLooper()).idle();
            // Compared with the count printed before, shows whether HideBanner took the frame out
            // of the content view.
            System.out.println("after HideBanner, views in the activity's content: " + content.getChildCount());
            com.lorrafen.ads.unity.AdsPlugin.DisableBanner();
        } catch (Throwable e) {
            System.out.println("banner: " + e);
        }

        // A/B tests: the served config puts board_theme in group wood; Unity applies a group to a
        // test the config does not name, then reads both back.
        try {
            com.lorrafen.abtest.unity.AbTestPlugin.AbTestInit();
            com.lorrafen.abtest.unity.AbTestPlugin.ApplyAbGroup("tile_style", "classic");
            // About 3 s of idling, 100 ms apart, so the groups are in place before both are read.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            System.out.println("GetAbTestGroup(board_theme): " + com.lorrafen.abtest.unity.AbTestPlugin.GetAbTestGroup("board_theme"));
            System.out.println("GetAbTestGroup(tile_style): " + com.lorrafen.abtest.unity.AbTestPlugin.GetAbTestGroup("tile_style"));
        } catch (Throwable e) {
            System.out.println("a/b tests: " + e);
        }

        // Interstitial: enabled (its states come as EAInterstitialStateChanged), loaded
        // through the mediation code from the AppLovin MAX stand-in, cached, shown in the
        // stand-in's activity, closed; a new one loads in its place and is shown the same way;
        // then disabled.
        try {
            com.lorrafen.ads.unity.AdsPlugin.EnableInterstitial();
            for (int round = 0; round < 2; round++) {
                // Waits up to 100 turns of 20 ms, about 2 s, for the default placement to be
                // cached; if it never is, the show call still runs and its result is printed.
                for (int i = 0; i < 100 && !com.lorrafen.ads.unity.AdsPlugin.IsInterstitialCached("default"); i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                }
                System.out.println("IsInterstitialCached: " + com.lorrafen.ads.unity.AdsPlugin.IsInterstitialCached("default"));
                System.out.println("ShowInterstitial: " + com.lorrafen.ads.unity.AdsPlugin.ShowInterstitial("default"));
                // The same drain as in the consent section, opening only
                // AppLovinFullscreenActivity intents; building then destroying one stands for
                // showing and closing the ad.
                for (android.content.Intent shown; (shown = shadowOf(player).getNextStartedActivity()) != null; ) {
                    if (shown.getComponent() == null || !shown.getComponent().getClassName().equals(com.applovin.adview.AppLovinFullscreenActivity.class.getName())) continue;
                    System.out.println("started AppLovinFullscreenActivity, then closed");
                    Robolectric.buildActivity(com.applovin.adview.AppLovinFullscreenActivity.class, shown).setup().pause().stop().destroy();
                }
                // Runs the close callbacks, then waits on the scheduler barrier, so the state
                // changes reach the handler before the next round.
                shadowOf(Looper.getMainLooper()).idle();
                Completable.complete().observeOn(UnityExecutors.scheduler).blockingAwait();
            }
            com.lorrafen.ads.unity.AdsPlugin.DisableInterstitial();
        } catch (Throwable e) {
            System.out.println("interstitial: " + e);
        }

        // Rewarded: enabled (its states come as EARewardedStateChanged), loaded through the
        // rewarded manager from the AppLovin MAX stand-in, cached, shown in the stand-in's
        // activity, rewarded and closed, then disabled.
        try {
            com.lorrafen.ads.unity.AdsPlugin.EnableRewarded();
            for (int i = 0; i < 100 && !com.lorrafen.ads.unity.AdsPlugin.IsRewardedCached("default"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            System.out.println("IsRewardedCached: " + com.lorrafen.ads.unity.AdsPlugin.IsRewardedCached("default"));
            System.out.println("ShowRewarded: " + com.lorrafen.ads.unity.AdsPlugin.ShowRewarded("default"));
            // The same drain and close as for the interstitial.
            for (android.content.Intent shown; (shown = shadowOf(player).getNextStartedActivity()) != null; ) {
                if (shown.getComponent() == null || !shown.getComponent().getClassName().equals(com.applovin.adview.AppLovinFullscreenActivity.class.getName())) continue;
                System.out.println("started AppLovinFullscreenActivity, then closed");
                Robolectric.buildActivity(com.applovin.adview.AppLovinFullscreenActivity.class, shown).setup().pause().stop().destroy();
            }
            shadowOf(Looper.getMainLooper()).idle();
            Completable.complete().observeOn(UnityExecutors.scheduler).blockingAwait();
            com.lorrafen.ads.unity.AdsPlugin.DisableRewarded();
        } catch (Throwable e) {
            System.out.println("rewarded: " + e);
        }

        // A last idle runs whatever the disable calls posted before the run ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
