/*
 * Created by InterstitialImageAdPresenterBuilder and passed to b_2 as its interactor-to-presenter
 * function. The four fields are set once in the constructor and read on every apply.
 */
package imagead.internal;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.c_2;

/**
 * Builds a new c_2 for each interactor. Unlike ImageBelraRex it shares a timer and passes no
 * analytics.
 */
public final class InterstitialImageBelraRex implements Function<ImageAdInteractor, c_2> {
    public final Logger logger;
    public final VisibilityTrackerCreator trackerCreator;
    public final Timer timer;
    public final AppBackgroundDetector backgroundDetector;

    public InterstitialImageBelraRex(Logger logger, VisibilityTrackerCreator trackerCreator, Timer timer, AppBackgroundDetector backgroundDetector) {
        this.logger = logger;
        this.trackerCreator = trackerCreator;
        this.timer = timer;
        this.backgroundDetector = backgroundDetector;
    }

    @Override
    public c_2 apply(ImageAdInteractor imageAdInteractor) {
        // The interactor goes second, after the logger, and the timer precedes the background
        // detector, matching the builder's parameter order.
        return new c_2(logger, imageAdInteractor, trackerCreator, timer, backgroundDetector);
    }
}
