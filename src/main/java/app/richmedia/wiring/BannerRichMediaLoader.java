/*
 * Specializes the c_2 loader for banner presenters by choosing the function it receives. The
 * constructor forwards the logger, response parser, interactor factory, web-view loader and
 * web-view cache straight to c_2. It bundles the tracking collaborators into an InteractorFactory,
 * which maps each RichMediaAdInteractor to a new a_2 built from them.
 */
package app.richmedia.wiring;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.richmedia.ad.LoadedWebViewCache;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.richmedia.ad.c_2;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

public final class BannerRichMediaLoader extends c_2<BannerAdPresenter> {

    public BannerRichMediaLoader(@NonNull Logger logger, @NonNull RichMediaAdResponseParser richMediaAdResponseParser, @NonNull RichMediaVisibilityTrackerCreator richMediaVisibilityTrackerCreator, @NonNull AppBackgroundDetector appBackgroundDetector, @NonNull MraidConfigurator mraidConfigurator, @NonNull Function<RichMediaAdObject, RichMediaAdInteractor> interactorFactory, @NonNull WebViewViewabilityTracker viewabilityTracker, @NonNull RichMediaWebViewLoader webViewLoader, @NonNull LoadedWebViewCache loadedWebViewCache) {
        // The visibility tracker creator, background detector, MRAID configurator and viewability
        // tracker are not kept here; they reach each a_2 only through the InteractorFactory built
        // inline. The logger goes both to c_2 and into that factory.
        super(logger, richMediaAdResponseParser, interactorFactory, new InteractorFactory(logger, richMediaVisibilityTrackerCreator, appBackgroundDetector, mraidConfigurator, viewabilityTracker), webViewLoader, loadedWebViewCache);
    }
}
