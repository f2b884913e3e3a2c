/*
 * Maps an integer event code to one action on an untyped argument, so a single Consumer class
 * stands in for thirty distinct callbacks. Each instance fixes its code in eventType at
 * construction. accept switches on that code, casts the argument to the type the case expects, and
 * either calls one method on it or hands it to a static method of another class. The static fields
 * hold one shared instance per code, and because an instance keeps no state besides its code, the
 * same object can be reused for every call. Callers must pair each instance with an argument of
 * the matching type.
 */
package com.mopub.mobileads;

import android.content.ClipData;
import android.content.Intent;

import com.iab.omid.library.smaato.adsession.AdEvents;
import com.iab.omid.library.smaato.adsession.AdSession;
import com.iab.omid.library.smaato.adsession.media.MediaEvents;
import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.util.OneTimeAction;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;

public final class LifecycleEventConsumer implements Consumer<Object> {

    /**
     * Codes run from 0 to 29 with no gaps; outside code can reach the private ones only through
     * their static instances, such as trackOmPaused for 18.
     */
    public static final int NOTIFY_AD_LOADED = 0;
    public static final int RELEASE_AD_PRESENTER = 1;
    public static final int TRACK_OM_THIRD_QUARTILE_VIDEO = 2;
    public static final int TRACK_VIDEO_FIRST_QUARTILE = 3;
    public static final int CLOSE_BROWSER = 4;
    public static final int INIT_BROWSER_LAYER = 5;
    public static final int COPY_LINK = 6;
    public static final int OPEN_EXTERNAL_BROWSER = 7;
    public static final int INIT_NETWORK_LAYER = 8;
    public static final int DO_ONE_TIME_ACTION = 9;
    public static final int NOTIFY_TIME_PASSED = 10;
    public static final int CANCEL_TASK = 11;
    public static final int DESTROY_INTERSTITIAL_EVENT = 12;
    public static final int START_VIEWABILITY = 13;
    public static final int FINISH_MEDIA_BUFFER = 14;
    public static final int START_AD_SESSION = 15;
    public static final int COMPLETE_MEDIA = 16;
    private static final int TRACK_OM_FIRST_QUARTILE = 17;
    private static final int TRACK_OM_PAUSED = 18;
    private static final int TRACK_OM_SKIPPED = 19;
    public static final int IMPRESSION_OCCURRED = 20;
    private static final int INIT_REWARDED_LAYER = 21;
    public static final int RELEASE_REWARDED_PRESENTER = 22;
    private static final int NOTIFY_IMPRESSION_TRIGGERED = 23;
    private static final int ACCEPT_WHATEVER = 24;
    private static final int REPORT_JS_VIOLATION = 25;
    public static final int INIT_VIDEO_MODULE = 26;
    public static final int INIT_VIDEO_CORE = 27;
    public static final int PARSE_MEDIA_ERROR = 28;
    public static final int INIT_PLAYER_LAYER = 29;

    /**
     * Read on every accept call and never changed; it is the only state of an instance.
     */
    public final int eventType;

    /**
     * One shared instance per code, thirty in all, each named after the action its code selects.
     */
    public static final LifecycleEventConsumer notifyAdLoaded = new LifecycleEventConsumer(NOTIFY_AD_LOADED);
    public static final LifecycleEventConsumer releaseAdPresenter = new LifecycleEventConsumer(RELEASE_AD_PRESENTER);
    public static final LifecycleEventConsumer trackOmThirdQuartileVideo = new LifecycleEventConsumer(TRACK_OM_THIRD_QUARTILE_VIDEO);
    public static final LifecycleEventConsumer trackVideoFirstQuartile = new LifecycleEventConsumer(TRACK_VIDEO_FIRST_QUARTILE);
    public static final LifecycleEventConsumer closeBrowser = new LifecycleEventConsumer(CLOSE_BROWSER);
    public static final LifecycleEventConsumer initBrowserLayer = new LifecycleEventConsumer(INIT_BROWSER_LAYER);
    public static final LifecycleEventConsumer copyLink = new LifecycleEventConsumer(COPY_LINK);
    public static final LifecycleEventConsumer openExternalBrowser = new LifecycleEventConsumer(OPEN_EXTERNAL_BROWSER);
    public static final LifecycleEventConsumer initNetworkLayer = new LifecycleEventConsumer(INIT_NETWORK_LAYER);
    public static final LifecycleEventConsumer doOneTimeAction = new LifecycleEventConsumer(DO_ONE_TIME_ACTION);
    public static final LifecycleEventConsumer notifyTimePassed = new LifecycleEventConsumer(NOTIFY_TIME_PASSED);
    public static final LifecycleEventConsumer cancelTask = new LifecycleEventConsumer(CANCEL_TASK);
    public static final LifecycleEventConsumer destroyInterstitialEvent = new LifecycleEventConsumer(DESTROY_INTERSTITIAL_EVENT);
    public static final LifecycleEventConsumer startViewability = new LifecycleEventConsumer(START_VIEWABILITY);
    public static final LifecycleEventConsumer finishMediaBuffer = new LifecycleEventConsumer(FINISH_MEDIA_BUFFER);
    public static final LifecycleEventConsumer startAdSession = new LifecycleEventConsumer(START_AD_SESSION);
    public static final LifecycleEventConsumer completeMedia = new LifecycleEventConsumer(COMPLETE_MEDIA);
    public static final LifecycleEventConsumer trackOmFirstQuartile = new LifecycleEventConsumer(TRACK_OM_FIRST_QUARTILE);
    public static final LifecycleEventConsumer trackOmPaused = new LifecycleEventConsumer(TRACK_OM_PAUSED);
    public static final LifecycleEventConsumer trackOmSkipped = new LifecycleEventConsumer(TRACK_OM_SKIPPED);
    public static final LifecycleEventConsumer impressionOccurred = new LifecycleEventConsumer(IMPRESSION_OCCURRED);
    public static final LifecycleEventConsumer initRewardedLayer = new LifecycleEventConsumer(INIT_REWARDED_LAYER);
    public static final LifecycleEventConsumer releaseRewardedPresenter = new LifecycleEventConsumer(RELEASE_REWARDED_PRESENTER);
    public static final LifecycleEventConsumer notifyImpressionTriggered = new LifecycleEventConsumer(NOTIFY_IMPRESSION_TRIGGERED);
    public static final LifecycleEventConsumer acceptWhatever = new LifecycleEventConsumer(ACCEPT_WHATEVER);
    public static final LifecycleEventConsumer reportJsViolation = new LifecycleEventConsumer(REPORT_JS_VIOLATION);
    public static final LifecycleEventConsumer initVideoModule = new LifecycleEventConsumer(INIT_VIDEO_MODULE);
    public static final LifecycleEventConsumer initVideoCore = new LifecycleEventConsumer(INIT_VIDEO_CORE);
    public static final LifecycleEventConsumer parseMediaError = new LifecycleEventConsumer(PARSE_MEDIA_ERROR);
    public static final LifecycleEventConsumer initPlayerLayer = new LifecycleEventConsumer(INIT_PLAYER_LAYER);

    /**
     * Any int is accepted without a range check: new LifecycleEventConsumer(42) has no matching
     * case, so it runs the default branch, which is INIT_PLAYER_LAYER.
     */
    public LifecycleEventConsumer(int type) {
        eventType = type;
    }

    @Override
    public void accept(Object object) {
        // Each case casts before it calls, so an argument of the wrong type throws
        // ClassCastException and the intended call is never made.
        switch (eventType) {
            case NOTIFY_AD_LOADED:
                ((AdLifecycleListener.LoadListener) object).onAdLoaded();
                break;
            case RELEASE_AD_PRESENTER:
                ((AdPresenter) object).release();
                break;
            // This case and the next use the core analytics VideoViewabilityTracker, written in
            // full, whereas the private TRACK_OM cases further down cast to
            // OMVideoViewabilityTracker.
            case TRACK_OM_THIRD_QUARTILE_VIDEO:
                ((com.smaato.sdk.core.analytics.VideoViewabilityTracker) object).trackThirdQuartile();
                break;
            case TRACK_VIDEO_FIRST_QUARTILE:
                ((com.smaato.sdk.core.analytics.VideoViewabilityTracker) object).trackFirstQuartile();
                break;
            case CLOSE_BROWSER:
                ((BrowserView) object).closeBrowser();
                break;
            // Registry cases like this one do not act on the argument itself; they pass the
            // DiRegistry to a static method of the named class.
            case INIT_BROWSER_LAYER:
                DiBrowserLayer.d((DiRegistry) object);
                break;
            // Copies the URL held in the argument's b.h field. ClipData.newPlainText wraps it with
            // a null label, the clip is set through setPrimaryClip on the e field, and a debug
            // line notes the copy.
            case COPY_LINK:
                final com.smaato.sdk.core.browser.a_2 itemView = (com.smaato.sdk.core.browser.a_2) object;
                final String url = itemView.b.h;
                // When no URL is present, an error naming loadUrl() is logged through b.a, and the
                // copy steps still follow.
                if (url == null) {
                    itemView.b.a.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                }
                final ClipData newPlainText = ClipData.newPlainText(null, url);
                itemView.e.setPrimaryClip(newPlainText);
                itemView.a.debug(LogDomain.BROWSER, "Link copied");
                break;
            // Trace: with no view in f, the case ends with no log; with a view but no URL, an
            // error is logged and nothing launches; otherwise an external browser intent is tried
            // first and a store install intent second.
            case OPEN_EXTERNAL_BROWSER:
                final com.smaato.sdk.core.browser.a_2 browserPresenter = (com.smaato.sdk.core.browser.a_2) object;
                final BrowserView browserView = browserPresenter.f;
                if (browserView != null) {
                    final String url2 = browserPresenter.b.h;
                    if (url2 == null) {
                        browserPresenter.b.a.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                    }
                    if (url2 != null) {
                        // Example: with no browser app but a store app, this call returns null and
                        // the next returns an intent, which is launched after a "Redirecting to
                        // the store app" debug line.
                        Intent intent = browserPresenter.d.getExternalBrowserIntent(url2);
                        if (intent == null) {
                            browserPresenter.a.debug(LogDomain.BROWSER, "No external browser app found");
                            intent = browserPresenter.d.getExternalBrowserAppInstallIntent(url2);
                            // Both lookups returned null, so only "No store app found" is logged
                            // and the case ends without launching anything.
                            if (intent == null) {
                                browserPresenter.a.debug(LogDomain.BROWSER, "No store app found");
                                break;
                            } else {
                                browserPresenter.a.debug(LogDomain.BROWSER, "Redirecting to the store app: %s", intent.toString());
                            }
                        } else {
                            browserPresenter.a.debug(LogDomain.BROWSER, "Redirecting to the external browser: %s", intent.toString());
                        }
                        // Reached only with a non-null intent from either lookup.
                        browserView.launchExternalBrowser(intent);
                        break;
                    }
                }
                break;
            case INIT_NETWORK_LAYER:
                DiNetworkLayer.m((DiRegistry) object);
                break;
            // Cases from here to CANCEL_TASK each call one no-argument method on the argument.
            case DO_ONE_TIME_ACTION:
                ((OneTimeAction.Listener) object).doAction();
                break;
            case NOTIFY_TIME_PASSED:
                ((Timer.Listener) object).onTimePassed();
                break;
            case CANCEL_TASK:
                ((Task) object).cancel();
                break;
            case DESTROY_INTERSTITIAL_EVENT:
                ((SMAInterstitialNetworkEvent) object).onDestroy();
                break;
            case START_VIEWABILITY:
                ((ViewabilityTracker) object).startTracking();
                break;
            // The MediaEvents, AdSession and AdEvents cases call the Open Measurement (OMID)
            // library types directly rather than through a tracker wrapper.
            case FINISH_MEDIA_BUFFER:
                ((MediaEvents) object).bufferFinish();
                break;
            case START_AD_SESSION:
                ((AdSession) object).start();
                break;
            case COMPLETE_MEDIA:
                ((MediaEvents) object).complete();
                break;
            // These three private codes cast to OMVideoViewabilityTracker, unlike
            // TRACK_VIDEO_FIRST_QUARTILE, which calls trackFirstQuartile on the core analytics
            // tracker.
            case TRACK_OM_FIRST_QUARTILE:
                ((OMVideoViewabilityTracker) object).trackFirstQuartile();
                break;
            case TRACK_OM_PAUSED:
                ((OMVideoViewabilityTracker) object).trackPaused();
                break;
            case TRACK_OM_SKIPPED:
                ((OMVideoViewabilityTracker) object).trackSkipped();
                break;
            case IMPRESSION_OCCURRED:
                ((AdEvents) object).impressionOccurred();
                break;
            case INIT_REWARDED_LAYER:
                // Follows the same registry pattern as INIT_BROWSER_LAYER, with the rewarded
                // module class as the target.
                RewardedAdModuleInterface.b((DiRegistry) object);
                break;
            case RELEASE_REWARDED_PRESENTER:
                ((RewardedAdPresenter) object).release();
                break;
            case NOTIFY_IMPRESSION_TRIGGERED:
                ((RichMediaAdInteractor.Callback) object).onImpressionTriggered();
                break;
            // Passes the shared Whatever.INSTANCE, so the consumer receives a fixed value rather
            // than one supplied by the caller.
            case ACCEPT_WHATEVER:
                ((Consumer) object).accept(Whatever.INSTANCE);
                break;
            // Always reports the fixed violation type JS_CONFIRM_DIALOG with an empty second
            // argument.
            case REPORT_JS_VIOLATION:
                ((RichMediaWebView.Callback) object).onAdViolation("JS_CONFIRM_DIALOG", "");
                break;
            case INIT_VIDEO_MODULE:
                // The two video codes call different static methods, c0 and m, on the same
                // VideoModuleInterface class with the same registry.
                VideoModuleInterface.c0((DiRegistry) object);
                break;
            case INIT_VIDEO_CORE:
                VideoModuleInterface.m((DiRegistry) object);
                break;
            case PARSE_MEDIA_ERROR:
                // Takes a ParseError rather than a registry and hands it to a static method of
                // MediaFileParser.
                MediaFileParser.d((ParseError) object);
                break;
            // INIT_PLAYER_LAYER shares its branch with default, so every unmatched code also casts
            // the argument to DiRegistry and passes it to DiPlayerLayer.
            case INIT_PLAYER_LAYER:
            default:
                DiPlayerLayer.l((DiRegistry) object);
                break;

        }
    }
}
