package app.richmedia.wiring;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.richmedia.ad.c_2;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

/**
 * Interstitial variant of c_2; it differs from BannerRichMediaLoader only by the extra Timer and
 * by building b_2 through BelraRex instead of a_2.
 */
public final class InterstitialRichMediaLoader extends c_2<InterstitialAdPresenter> {

    public InterstitialRichMediaLoader(@NonNull Logger logger, @NonNull RichMediaAdResponseParser richMediaAdResponseParser, @NonNull RichMediaVisibilityTrackerCreator richMediaVisibilityTrackerCreator, @NonNull Timer timer, @NonNull AppBackgroundDetector appBackgroundDetector, @NonNull MraidConfigurator mraidConfigurator, @NonNull Function<RichMediaAdObject, RichMediaAdInteractor> interactorFactory, @NonNull WebViewViewabilityTracker viewabilityTracker, @NonNull RichMediaWebViewLoader webViewLoader, @NonNull LoadedWebViewCache loadedWebViewCache) {
        // The timer and tracking collaborators are not kept in this class; each ad receives them
        // only through the BelraRex passed to super.
        super(logger, richMediaAdResponseParser, interactorFactory, new BelraRex(logger, richMediaVisibilityTrackerCreator, timer, appBackgroundDetector, mraidConfigurator, viewabilityTracker), webViewLoader, loadedWebViewCache);
    }
}
