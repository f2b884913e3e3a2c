/*
 * Interstitial counterpart of BannerImageAdPresenterBuilder. It gives b_2, typed for
 * InterstitialAdPresenter, the logger, parser, resource loader, quality utils and interactor
 * function directly. It wraps the logger, tracker creator, timer and background detector into an
 * InterstitialImageBelraRex.
 */
package imagead.internal;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.image.ad.ImageAdResponseParser;
import com.smaato.sdk.image.ad.b_2;

import java.io.InputStream;

public final class InterstitialImageAdPresenterBuilder extends b_2<InterstitialAdPresenter> {
    public InterstitialImageAdPresenterBuilder(@NonNull Logger logger, @NonNull Function<ImageAdObject, ImageAdInteractor> interactor, @NonNull ImageAdResponseParser parser, @NonNull VisibilityTrackerCreator visibilityTrackerCreator, @NonNull Timer timer, @NonNull ResourceLoader<InputStream, Bitmap> resourceLoader, @NonNull AppBackgroundDetector appBackgroundDetector, @NonNull ImageAdPresenterBuilderAdQualityViolationUtils adQualityViolationUtils) {
        // No Analytics is taken here. The super argument order does not follow this constructor's,
        // so a new parameter must be placed in both lists by hand.
        super(logger, parser, resourceLoader, adQualityViolationUtils, interactor, new InterstitialImageBelraRex(logger, visibilityTrackerCreator, timer, appBackgroundDetector));
    }
}
