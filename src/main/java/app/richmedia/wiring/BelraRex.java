/*
 * Maps a RichMediaAdInteractor to a new b_2, supplying the logger, visibility tracker creator,
 * timer, background detector, MRAID configurator and viewability tracker captured at construction.
 * Every b_2 made by one instance shares those same collaborator objects; only the interactor
 * changes from call to call. InterstitialRichMediaLoader builds one and hands it to c_2.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.b_2;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;

public final class BelraRex implements Function {

    public final Logger logger;
    public final RichMediaVisibilityTrackerCreator trackerCreator;
    public final Timer timer;
    public final AppBackgroundDetector backgroundDetector;
    public final MraidConfigurator mraidConfigurator;
    public final WebViewViewabilityTracker viewabilityTracker;

    public BelraRex(Logger logger, RichMediaVisibilityTrackerCreator trackerCreator, Timer timer, AppBackgroundDetector backgroundDetector, MraidConfigurator mraidConfigurator, WebViewViewabilityTracker viewabilityTracker) {
        this.logger = logger;
        this.trackerCreator = trackerCreator;
        this.timer = timer;
        this.backgroundDetector = backgroundDetector;
        this.mraidConfigurator = mraidConfigurator;
        this.viewabilityTracker = viewabilityTracker;
    }

    @Override
    public Object apply(Object param) {
        // Through the raw Function type the argument arrives as Object, so anything other than a
        // RichMediaAdInteractor throws ClassCastException here.
        RichMediaAdInteractor interactor = (RichMediaAdInteractor) param;
        // A fresh b_2 is built on every call and nothing is cached. Unlike InteractorFactory, the
        // Timer is passed along as well.
        return new b_2(logger, interactor, trackerCreator, timer, backgroundDetector, mraidConfigurator, viewabilityTracker);
    }
}
