/*
 * The function that BannerImageAdPresenterBuilder hands to b_2. Each apply builds a fresh a_2 from
 * the interactor it receives and the four dependencies fixed at construction.
 */
package imagead.internal;

import com.smaato.sdk.core.analytics.Analytics;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.a_2;

public final class ImageBelraRex implements Function<ImageAdInteractor, a_2> {
    public final Logger logger;
    public final VisibilityTrackerCreator trackerCreator;
    public final AppBackgroundDetector backgroundDetector;
    public final Analytics analytics;

    public ImageBelraRex(Logger logger, VisibilityTrackerCreator trackerCreator, AppBackgroundDetector backgroundDetector, Analytics analytics) {
        this.logger = logger;
        this.trackerCreator = trackerCreator;
        this.backgroundDetector = backgroundDetector;
        this.analytics = analytics;
    }

    @Override
    public a_2 apply(ImageAdInteractor imageAdInteractor) {
        // Creates a new a_2 on every call, so two interactors never share one. The interactor goes
        // second, between the logger and the tracker creator.
        return new a_2(logger, imageAdInteractor, trackerCreator, backgroundDetector, analytics);
    }
}
