/*
 * Maps a RichMediaAdInteractor to a new a_2 built with the logger, visibility tracker creator,
 * background detector, MRAID configurator and viewability tracker captured at construction.
 * BannerRichMediaLoader creates one and hands it to c_2.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

public final class InteractorFactory implements Function {

    public final Logger logger;
    public final RichMediaVisibilityTrackerCreator trackerCreator;
    public final AppBackgroundDetector backgroundDetector;
    public final MraidConfigurator mraidConfigurator;
    public final WebViewViewabilityTracker viewabilityTracker;

    public InteractorFactory(Logger logger, RichMediaVisibilityTrackerCreator trackerCreator, AppBackgroundDetector backgroundDetector, MraidConfigurator mraidConfigurator, WebViewViewabilityTracker viewabilityTracker) {
        this.logger = logger;
        this.trackerCreator = trackerCreator;
        this.backgroundDetector = backgroundDetector;
        this.mraidConfigurator = mraidConfigurator;
        this.viewabilityTracker = viewabilityTracker;
    }

    @Override
    public Object apply(Object param) {
        // Through the raw Function type the argument arrives as Object, so anything other than a
        // RichMediaAdInteractor throws ClassCastException.
        RichMediaAdInteractor interactor = (RichMediaAdInteractor) param;
        // No Timer is passed, unlike BelraRex. Each call yields a separate a_2, and all of them
        // share the captured collaborators.
        return new com.smaato.sdk.richmedia.ad.a_2(logger, interactor, trackerCreator, backgroundDetector, mraidConfigurator, viewabilityTracker);
    }
}
