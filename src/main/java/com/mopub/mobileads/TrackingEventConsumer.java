/*
 * Turns an integer event code into one tracking, cleanup or view action on an untyped argument. An
 * instance stores its code in eventType. accept switches on that code, casts the argument to the
 * expected type, and either calls one method on it or hands it to a static method of another
 * class. Static fields hold one shared instance per code, thirty in all, each carrying only its
 * code. Inside accept, the default label sits in the middle of the switch, grouped with
 * FALLBACK_RICH_MEDIA_PROGRESS, and Java still picks it only when no other case matches.
 */
package com.mopub.mobileads;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.iab.omid.library.smaato.adsession.AdEvents;
import com.iab.omid.library.smaato.adsession.AdSession;
import com.iab.omid.library.smaato.adsession.media.MediaEvents;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import java.net.HttpURLConnection;

public final class TrackingEventConsumer implements Consumer<Object> {

    /**
     * Codes run from 0 to 29 without gaps and all are public, so callers can build instances
     * directly as well as use the shared ones.
     */
    public static final int NOTIFY_IMPRESSION = 0;
    public static final int DESTROY_NETWORK_EVENT = 1;
    public static final int DESTROY_BANNER_LOADER = 2;
    public static final int TRACK_LOADED_VIEWABILITY = 3;
    public static final int STOP_VIEWABILITY_TRACKING = 4;
    public static final int TRACK_VIDEO_CLICK = 5;
    public static final int TRACK_PLAYER_STATE_CHANGE = 6;
    public static final int TRACK_BUFFER_START = 7;
    public static final int INIT_API_LAYER = 8;
    public static final int HIDE_BROWSER_PROGRESS = 9;
    public static final int NOTIFY_IMPRESSION_TRIGGERED = 10;
    public static final int DISCONNECT_CONNECTION = 11;
    public static final int INIT_AD_REPOSITORY = 12;
    public static final int INIT_RESOURCE_LOADER_LAYER = 13;
    public static final int NOTIFY_IMPRESSION_DETECTED = 14;
    public static final int NOTIFY_TIME_PASSED = 15;
    public static final int NOTIFY_RENDER_PROCESS_GONE = 16;
    public static final int HIDE_IMAGE_PROGRESS = 17;
    public static final int SHOW_BUTTON = 18;
    public static final int TRACK_OM_LOADED = 19;
    public static final int START_AD_SESSION = 20;
    public static final int RESUME_MEDIA = 21;
    public static final int IMPRESSION_OCCURRED = 22;
    public static final int TRACK_MEDIA_FIRST_QUARTILE = 23;
    public static final int TRACK_OM_THIRD_QUARTILE = 24;
    public static final int TRACK_OM_PLAYER_STATE = 25;
    public static final int TRACK_OM_VIDEO_CLICK = 26;
    public static final int NOTIFY_AD_CLOSED = 27;
    public static final int HIDE_RICH_MEDIA_PROGRESS = 28;
    public static final int FALLBACK_RICH_MEDIA_PROGRESS = 29;

    /**
     * The only state of an instance; it is set once and read on every accept call.
     */
    public final int eventType;

    /**
     * Shared instances, one per code; they hold no mutable state, so one object can back any
     * number of callers.
     */
    public static final TrackingEventConsumer notifyImpression = new TrackingEventConsumer(NOTIFY_IMPRESSION);
    public static final TrackingEventConsumer destroyNetworkEvent = new TrackingEventConsumer(DESTROY_NETWORK_EVENT);
    public static final TrackingEventConsumer destroyBannerLoader = new TrackingEventConsumer(DESTROY_BANNER_LOADER);
    public static final TrackingEventConsumer trackLoadedViewability = new TrackingEventConsumer(TRACK_LOADED_VIEWABILITY);
    public static final TrackingEventConsumer stopViewabilityTracking = new TrackingEventConsumer(STOP_VIEWABILITY_TRACKING);
    public static final TrackingEventConsumer trackVideoClick = new TrackingEventConsumer(TRACK_VIDEO_CLICK);
    public static final TrackingEventConsumer trackPlayerStateChange = new TrackingEventConsumer(TRACK_PLAYER_STATE_CHANGE);
    public static final TrackingEventConsumer trackBufferStart = new TrackingEventConsumer(TRACK_BUFFER_START);
    public static final TrackingEventConsumer initApiLayer = new TrackingEventConsumer(INIT_API_LAYER);
    public static final TrackingEventConsumer hideBrowserProgress = new TrackingEventConsumer(HIDE_BROWSER_PROGRESS);
    public static final TrackingEventConsumer notifyImpressionTriggered = new TrackingEventConsumer(NOTIFY_IMPRESSION_TRIGGERED);
    public static final TrackingEventConsumer disconnectConnection = new TrackingEventConsumer(DISCONNECT_CONNECTION);
    public static final TrackingEventConsumer initAdRepository = new TrackingEventConsumer(INIT_AD_REPOSITORY);
    public static final TrackingEventConsumer initResourceLoader = new TrackingEventConsumer(INIT_RESOURCE_LOADER_LAYER);
    public static final TrackingEventConsumer notifyImpressionDetected = new TrackingEventConsumer(NOTIFY_IMPRESSION_DETECTED);
    public static final TrackingEventConsumer notifyTimePassed = new TrackingEventConsumer(NOTIFY_TIME_PASSED);
    public static final TrackingEventConsumer notifyRenderProcessGone = new TrackingEventConsumer(NOTIFY_RENDER_PROCESS_GONE);
    public static final TrackingEventConsumer hideImageProgress = new TrackingEventConsumer(HIDE_IMAGE_PROGRESS);
    public static final TrackingEventConsumer showButton = new TrackingEventConsumer(SHOW_BUTTON);
    public static final TrackingEventConsumer trackOmLoaded = new TrackingEventConsumer(TRACK_OM_LOADED);
    public static final TrackingEventConsumer startAdSession = new TrackingEventConsumer(START_AD_SESSION);
    public static final TrackingEventConsumer resumeMedia = new TrackingEventConsumer(RESUME_MEDIA);
    public static final TrackingEventConsumer impressionOccurred = new TrackingEventConsumer(IMPRESSION_OCCURRED);
    public static final TrackingEventConsumer trackMediaFirstQuartile = new TrackingEventConsumer(TRACK_MEDIA_FIRST_QUARTILE);
    public static final TrackingEventConsumer trackOmThirdQuartile = new TrackingEventConsumer(TRACK_OM_THIRD_QUARTILE);
    public static final TrackingEventConsumer trackOmPlayerState = new TrackingEventConsumer(TRACK_OM_PLAYER_STATE);
    public static final TrackingEventConsumer trackOmVideoClick = new TrackingEventConsumer(TRACK_OM_VIDEO_CLICK);
    public static final TrackingEventConsumer notifyAdClosed = new TrackingEventConsumer(NOTIFY_AD_CLOSED);
    public static final TrackingEventConsumer hideRichMediaProgress = new TrackingEventConsumer(HIDE_RICH_MEDIA_PROGRESS);
    public static final TrackingEventConsumer fallbackRichMediaProgress = new TrackingEventConsumer(FALLBACK_RICH_MEDIA_PROGRESS);

    /**
     * No range check on the code: new TrackingEventConsumer(40) matches no case and runs the
     * default branch, so the argument is cast to RichMediaAdContentView and
     * showProgressIndicator(false) is called.
     */
    public TrackingEventConsumer(int type) {
        eventType = type;
    }

    @Override
    public void accept(Object object) {
        // Each case casts before calling, so passing the wrong type throws ClassCastException and
        // the target method never runs.
        switch (eventType) {
            case NOTIFY_IMPRESSION:
                ((AdLifecycleListener.InteractionListener) object).onAdImpression();
                break;
            // Calls onDestroy on the banner network event; the next case tears down the banner
            // loader with destroy.
            case DESTROY_NETWORK_EVENT:
                ((SMABannerNetworkEvent) object).onDestroy();
                break;
            case DESTROY_BANNER_LOADER:
                ((BannerViewLoader) object).destroy();
                break;
            // TRACK_LOADED_VIEWABILITY and TRACK_OM_LOADED both call trackLoaded on a
            // ViewabilityTracker, so either code gives the same result.
            case TRACK_LOADED_VIEWABILITY:
                ((ViewabilityTracker) object).trackLoaded();
                break;
            case STOP_VIEWABILITY_TRACKING:
                ((ViewabilityTracker) object).stopTracking();
                break;
            // The three cases from here use the core analytics VideoViewabilityTracker, written in
            // full; the TRACK_OM cases further down cast to OMVideoViewabilityTracker instead.
            case TRACK_VIDEO_CLICK:
                ((com.smaato.sdk.core.analytics.VideoViewabilityTracker) object).trackVideoClicked();
                break;
            case TRACK_PLAYER_STATE_CHANGE:
                ((com.smaato.sdk.core.analytics.VideoViewabilityTracker) object).trackPlayerStateChange();
                break;
            case TRACK_BUFFER_START:
                ((com.smaato.sdk.core.analytics.VideoViewabilityTracker) object).trackBufferStart();
                break;
            // Registry cases hand the DiRegistry to a static method of the named class rather than
            // acting on the argument; INIT_AD_REPOSITORY and INIT_RESOURCE_LOADER_LAYER follow the
            // same pattern.
            case INIT_API_LAYER:
                DiApiLayer.d((DiRegistry) object);
                break;
            case HIDE_BROWSER_PROGRESS:
                // Passes the ProgressBar to a static method of SmaatoSdkBrowserActivity instead of
                // changing it here.
                SmaatoSdkBrowserActivity.i((ProgressBar) object);
                break;
            case NOTIFY_IMPRESSION_TRIGGERED:
                ((CsmAdInteractor.Callback) object).onImpressionTriggered();
                break;
            // Closes the input stream, then the error stream, each inside its own
            // Objects.doSilently call, and calls disconnect on the connection only after both
            // attempts.
            case DISCONNECT_CONNECTION:
                final HttpURLConnection cast = (HttpURLConnection) object;
                Objects.doSilently(() -> cast.getInputStream().close());
                Objects.doSilently(() -> cast.getErrorStream().close());
                cast.disconnect();
                break;
            case INIT_AD_REPOSITORY:
                DiAdRepository.b((DiRegistry) object);
                break;
            case INIT_RESOURCE_LOADER_LAYER:
                DiResourceLoaderLayer.b((DiRegistry) object);
                break;
            // The impression, timer and render-process cases each fire one no-argument callback on
            // the listener passed in.
            case NOTIFY_IMPRESSION_DETECTED:
                ((ImpressionDetector.Callback) object).onImpressionStateDetected();
                break;
            // Makes the same Timer.Listener call as LifecycleEventConsumer's NOTIFY_TIME_PASSED,
            // reached through a different code: 15 here versus 10 there.
            case NOTIFY_TIME_PASSED:
                ((Timer.Listener) object).onTimePassed();
                break;
            case NOTIFY_RENDER_PROCESS_GONE:
                ((BaseWebViewClient.WebViewClientCallback) object).onRenderProcessGone();
                break;
            // Default sits here beside FALLBACK_RICH_MEDIA_PROGRESS. It is taken only for codes
            // that no label matches, and the break keeps it from running into
            // HIDE_RICH_MEDIA_PROGRESS below.
            case FALLBACK_RICH_MEDIA_PROGRESS:
            default:
                ((RichMediaAdContentView) object).showProgressIndicator(false);
                break;
            // Makes the same call as the default branch: FALLBACK_RICH_MEDIA_PROGRESS and
            // HIDE_RICH_MEDIA_PROGRESS both pass false to showProgressIndicator.
            case HIDE_RICH_MEDIA_PROGRESS:
                ((RichMediaAdContentView) object).showProgressIndicator(false);
                break;
            // Makes the same call on the static image view, matching PresenterEventConsumer's
            // HIDE_IMAGE_PROGRESS.
            case HIDE_IMAGE_PROGRESS:
                ((StaticImageAdContentView) object).showProgressIndicator(false);
                break;
            // Makes the ImageButton visible with View.VISIBLE; no case here hides it again.
            case SHOW_BUTTON:
                ((ImageButton) object).setVisibility(View.VISIBLE);
                break;
            case TRACK_OM_LOADED:
                ((ViewabilityTracker) object).trackLoaded();
                break;
            // The OMID calls from here to TRACK_MEDIA_FIRST_QUARTILE act on AdSession, MediaEvents
            // and AdEvents directly, with no tracker wrapper.
            case START_AD_SESSION:
                ((AdSession) object).start();
                break;
            // RESUME_MEDIA and TRACK_MEDIA_FIRST_QUARTILE take MediaEvents, the same type that
            // FINISH_MEDIA_BUFFER and COMPLETE_MEDIA take in LifecycleEventConsumer.
            case RESUME_MEDIA:
                ((MediaEvents) object).resume();
                break;
            case IMPRESSION_OCCURRED:
                ((AdEvents) object).impressionOccurred();
                break;
            case TRACK_MEDIA_FIRST_QUARTILE:
                ((MediaEvents) object).firstQuartile();
                break;
            // These three cases cast to OMVideoViewabilityTracker, unlike the core analytics cases
            // above.
            case TRACK_OM_THIRD_QUARTILE:
                ((OMVideoViewabilityTracker) object).trackThirdQuartile();
                break;
            case TRACK_OM_PLAYER_STATE:
                ((OMVideoViewabilityTracker) object).trackPlayerStateChange();
                break;
            case TRACK_OM_VIDEO_CLICK:
                ((OMVideoViewabilityTracker) object).trackVideoClicked();
                break;
            // Calls onAdClosed on BannerAdPresenter.Listener; PresenterEventConsumer's
            // NOTIFY_AD_RESIZED uses the same listener type for onAdResized.
            case NOTIFY_AD_CLOSED:
                ((BannerAdPresenter.Listener) object).onAdClosed();
                break;
        }
    }
}
