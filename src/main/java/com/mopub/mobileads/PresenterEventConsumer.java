/*
 * Dispatches one of thirty integer codes to a single action on an untyped argument. accept
 * switches on the eventType fixed at construction, casts the argument to the type that code
 * expects, and either calls one method on it or passes it to a static method elsewhere. The static
 * fields hold shared instances that carry only their code, so one object serves every call. The
 * cases inside accept are not in numeric order, which does not affect dispatch, and the last case
 * doubles as the default. Callers must supply an argument of the matching type for the instance
 * they use.
 */
package com.mopub.mobileads;

import android.webkit.CookieSyncManager;

import com.iab.omid.library.smaato.adsession.AdEvents;
import com.iab.omid.library.smaato.adsession.media.MediaEvents;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.memory.DiLeakProtection;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class PresenterEventConsumer implements Consumer<Object> {

    /**
     * Codes cover 0 to 29 without gaps, though 28 and 29 are declared in reverse order; only the
     * values matter to the switch.
     */
    public static final int NOTIFY_AD_DISMISSED = 0;
    public static final int INIT_BANNER_MODULE = 1;
    public static final int RELEASE_PRESENTER = 2;
    public static final int BANNER_VIEW_LOADED = 3;
    public static final int TRACK_BUFFER_FINISH = 4;
    public static final int TRACK_COMPLETED = 5;
    /**
     * SYNC has a case in accept but no static instance below, so it is reachable only through a
     * new instance built with this code.
     */
    public static final int SYNC = 6;
    public static final int PAUSE_BROWSER_VIEW = 7;
    public static final int START_BROWSER_SYNC = 8;
    public static final int RELOAD_BROWSER = 9;
    public static final int INIT_CONFIGURATION = 10;
    public static final int INIT_DNS = 11;
    public static final int NOTIFY_VISIBILITY_HAPPEN = 12;
    public static final int INIT_LEAK_PROTECTION = 13;
    public static final int INIT_WEB_VIEW = 14;
    public static final int NOTIFY_IMAGE_IMPRESSION = 15;
    public static final int NOTIFY_SHOW_CLOSE_BUTTON = 16;
    public static final int HIDE_IMAGE_PROGRESS = 17;
    public static final int STOP_VIEWABILITY = 18;
    public static final int TRACK_AD_IMPRESSION = 19;
    public static final int BIND_OM_VIDEO = 20;
    private static final int TRACK_RESUMED = 21;
    private static final int AD_EVENTS_LOADED = 22;
    public static final int DESTROY_REWARDED_EVENT = 23;
    public static final int NOTIFY_AD_RESIZED = 24;
    public static final int NOTIFY_CLOSE_BUTTON_SHOWN = 25;
    public static final int REQUEST_VISIBILITY_TRACKING = 26;
    public static final int INIT_RICH_MEDIA_MODULE = 27;
    public static final int PROCESS_MRAID_COLLAPSE = 29;
    public static final int INIT_MRAID_INTERACTOR = 28;

    /**
     * The only state of an instance; it is set once and read by every accept call.
     */
    public final int eventType;

    /**
     * Shared instances, one for each code except SYNC, twenty-nine in all.
     */
    public static final PresenterEventConsumer notifyAdDismissed = new PresenterEventConsumer(NOTIFY_AD_DISMISSED);
    public static final PresenterEventConsumer initBannerModule = new PresenterEventConsumer(INIT_BANNER_MODULE);
    public static final PresenterEventConsumer releasePresenter = new PresenterEventConsumer(RELEASE_PRESENTER);
    public static final PresenterEventConsumer bannerViewLoaded = new PresenterEventConsumer(BANNER_VIEW_LOADED);
    public static final PresenterEventConsumer trackBufferFinish = new PresenterEventConsumer(TRACK_BUFFER_FINISH);
    public static final PresenterEventConsumer trackCompleted = new PresenterEventConsumer(TRACK_COMPLETED);

    public static final PresenterEventConsumer pauseBrowserView = new PresenterEventConsumer(PAUSE_BROWSER_VIEW);
    public static final PresenterEventConsumer startBrowserSync = new PresenterEventConsumer(START_BROWSER_SYNC);
    public static final PresenterEventConsumer reloadBrowser = new PresenterEventConsumer(RELOAD_BROWSER);
    public static final PresenterEventConsumer initConfiguration = new PresenterEventConsumer(INIT_CONFIGURATION);
    public static final PresenterEventConsumer initDns = new PresenterEventConsumer(INIT_DNS);
    public static final PresenterEventConsumer notifyVisibilityHappen = new PresenterEventConsumer(NOTIFY_VISIBILITY_HAPPEN);
    public static final PresenterEventConsumer initLeakProtection = new PresenterEventConsumer(INIT_LEAK_PROTECTION);
    public static final PresenterEventConsumer initWebView = new PresenterEventConsumer(INIT_WEB_VIEW);
    public static final PresenterEventConsumer notifyImageImpression = new PresenterEventConsumer(NOTIFY_IMAGE_IMPRESSION);
    public static final PresenterEventConsumer notifyShowCloseButton = new PresenterEventConsumer(NOTIFY_SHOW_CLOSE_BUTTON);
    public static final PresenterEventConsumer hideImageProgress = new PresenterEventConsumer(HIDE_IMAGE_PROGRESS);
    public static final PresenterEventConsumer stopViewability = new PresenterEventConsumer(STOP_VIEWABILITY);
    public static final PresenterEventConsumer trackAdImpression = new PresenterEventConsumer(TRACK_AD_IMPRESSION);
    public static final PresenterEventConsumer bindOmVideo = new PresenterEventConsumer(BIND_OM_VIDEO);
    public static final PresenterEventConsumer trackResumed = new PresenterEventConsumer(TRACK_RESUMED);
    public static final PresenterEventConsumer adEventsLoaded = new PresenterEventConsumer(AD_EVENTS_LOADED);
    public static final PresenterEventConsumer destroyRewardedEvent = new PresenterEventConsumer(DESTROY_REWARDED_EVENT);
    public static final PresenterEventConsumer notifyAdResized = new PresenterEventConsumer(NOTIFY_AD_RESIZED);
    public static final PresenterEventConsumer notifyCloseButtonShown = new PresenterEventConsumer(NOTIFY_CLOSE_BUTTON_SHOWN);
    public static final PresenterEventConsumer requestVisibilityTracking = new PresenterEventConsumer(REQUEST_VISIBILITY_TRACKING);
    public static final PresenterEventConsumer initRichMediaModule = new PresenterEventConsumer(INIT_RICH_MEDIA_MODULE);
    public static final PresenterEventConsumer initMraidInteractor = new PresenterEventConsumer(INIT_MRAID_INTERACTOR);
    public static final PresenterEventConsumer processMraidCollapse = new PresenterEventConsumer(PROCESS_MRAID_COLLAPSE);

    /**
     * No range check: a code such as 99 matches no case and runs the default branch,
     * PROCESS_MRAID_COLLAPSE, so the argument must then be a MraidInteractor.Callback.
     */
    public PresenterEventConsumer(int type) {
        eventType = type;
    }

    @Override
    public void accept(Object object) {
        // Each case casts first, so a mismatched argument throws ClassCastException before the
        // target method runs.
        switch (eventType) {
            case NOTIFY_AD_DISMISSED:
                ((AdLifecycleListener.InteractionListener) object).onAdDismissed();
                break;
            // Registry cases hand the DiRegistry to a static method of the named class instead of
            // acting on the argument.
            case INIT_BANNER_MODULE:
                BannerModuleInterface.d((DiRegistry) object);
                break;
            case RELEASE_PRESENTER:
                ((AdPresenter) object).release();
                break;
            // Calls onAdLoaded on a BannerView, not on an AdLifecycleListener as
            // LifecycleEventConsumer's NOTIFY_AD_LOADED does.
            case BANNER_VIEW_LOADED:
                ((BannerView) object).onAdLoaded();
                break;
            // Both video cases use the core analytics VideoViewabilityTracker, written in full.
            case TRACK_BUFFER_FINISH:
                ((com.smaato.sdk.core.analytics.VideoViewabilityTracker) object).trackBufferFinish();
                break;
            case TRACK_COMPLETED:
                ((com.smaato.sdk.core.analytics.VideoViewabilityTracker) object).trackCompleted();
                break;
            // The only Android framework type in this switch; the CookieSyncManager passed in is
            // asked to sync.
            case SYNC:
                ((CookieSyncManager) object).sync();
                break;
            // The browser cases reach two levels into the argument. PAUSE_BROWSER_VIEW and
            // RELOAD_BROWSER pass b.e through Objects.requireNonNull, then call onPause or reload
            // on it, while START_BROWSER_SYNC calls startSync on b.d.
            case PAUSE_BROWSER_VIEW:
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) object).b.e).onPause();
                break;
            case START_BROWSER_SYNC:
                ((com.smaato.sdk.core.browser.a_2) object).b.d.startSync();
                break;
            case RELOAD_BROWSER:
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) object).b.e).reload();
                break;
            // The configuration, DNS, leak protection and web view registrations each pass the
            // same DiRegistry to a static method of their own class.
            case INIT_CONFIGURATION:
                DiConfiguration.a((DiRegistry) object);
                break;
            case INIT_DNS:
                DiDns.a((DiRegistry) object);
                break;
            // The listener callbacks here and in NOTIFY_IMAGE_IMPRESSION take no arguments; the
            // consumer only chooses which one to fire.
            case NOTIFY_VISIBILITY_HAPPEN:
                ((VisibilityTrackerListener) object).onVisibilityHappen();
                break;
            case INIT_LEAK_PROTECTION:
                DiLeakProtection.a((DiRegistry) object);
                break;
            case INIT_WEB_VIEW:
                DiWebViewLayer.c((DiRegistry) object);
                break;
            case NOTIFY_IMAGE_IMPRESSION:
                ((ImageAdInteractor.Callback) object).onImpressionTriggered();
                break;
            // Takes OMID MediaEvents and passes them to a static method of
            // OMVideoViewabilityTracker rather than calling a method on them.
            case BIND_OM_VIDEO:
                OMVideoViewabilityTracker.b((MediaEvents) object);
                break;
            case NOTIFY_AD_RESIZED:
                ((BannerAdPresenter.Listener) object).onAdResized();
                break;
            // NOTIFY_SHOW_CLOSE_BUTTON and NOTIFY_CLOSE_BUTTON_SHOWN both call onShowCloseButton
            // on InterstitialAdPresenter.Listener, so either code yields the same call.
            case NOTIFY_SHOW_CLOSE_BUTTON:
                ((InterstitialAdPresenter.Listener) object).onShowCloseButton();
                break;
            case NOTIFY_CLOSE_BUTTON_SHOWN:
                ((InterstitialAdPresenter.Listener) object).onShowCloseButton();
                break;
            // Calls onDestroy on the rewarded network event; TrackingEventConsumer's
            // DESTROY_NETWORK_EVENT does the same for the banner event.
            case DESTROY_REWARDED_EVENT:
                ((SMARewardedNetworkEvent) object).onDestroy();
                break;
            // Stops a ViewabilityTracker; START_VIEWABILITY in LifecycleEventConsumer starts one.
            case STOP_VIEWABILITY:
                ((ViewabilityTracker) object).stopTracking();
                break;
            // TRACK_AD_IMPRESSION and AD_EVENTS_LOADED call the OMID AdEvents methods
            // impressionOccurred and loaded directly.
            case TRACK_AD_IMPRESSION:
                ((AdEvents) object).impressionOccurred();
                break;
            // TRACK_RESUMED is private, so outside code reaches it only through the trackResumed
            // instance.
            case TRACK_RESUMED:
                ((OMVideoViewabilityTracker) object).trackResumed();
                break;
            case AD_EVENTS_LOADED:
                ((AdEvents) object).loaded();
                break;
            // Passes false to showProgressIndicator, the same call TrackingEventConsumer makes for
            // HIDE_IMAGE_PROGRESS.
            case HIDE_IMAGE_PROGRESS:
                ((StaticImageAdContentView) object).showProgressIndicator(false);
                break;
            case REQUEST_VISIBILITY_TRACKING:
                ((RichMediaVisibilityTracker) object).requestStartTracking();
                break;
            case INIT_RICH_MEDIA_MODULE:
                RichMediaModuleInterface.d((DiRegistry) object);
                break;
            // Passes the callback itself to a static method of MraidInteractor, whereas
            // PROCESS_MRAID_COLLAPSE calls processCollapse on it.
            case INIT_MRAID_INTERACTOR:
                MraidInteractor.o((MraidInteractor.Callback) object);
                break;
            // Default shares this branch, so any unmatched code casts the argument to
            // MraidInteractor.Callback and calls processCollapse.
            case PROCESS_MRAID_COLLAPSE:
            default:
                ((MraidInteractor.Callback) object).processCollapse();
                break;
        }
    }
}
