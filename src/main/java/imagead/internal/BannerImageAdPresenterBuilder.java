/*
 * Wires the banner variant of b_2. The constructor passes the logger, parser, resource loader,
 * quality utils and interactor function straight up to b_2. It packs the rest into an
 * ImageBelraRex, which b_2 receives as its function from an ImageAdInteractor to an a_2. This
 * class stores nothing itself.
 */
package imagead.internal;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.analytics.Analytics;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.ImageAdObject;
import com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils;
import com.smaato.sdk.image.ad.ImageAdResponseParser;
import com.smaato.sdk.image.ad.b_2;

import java.io.InputStream;

public final class BannerImageAdPresenterBuilder extends b_2<BannerAdPresenter> {
    public BannerImageAdPresenterBuilder(@NonNull Logger logger, @NonNull Function<ImageAdObject, ImageAdInteractor> interactor, @NonNull ImageAdResponseParser parser, @NonNull VisibilityTrackerCreator visibilityTrackerCreator, @NonNull ResourceLoader<InputStream, Bitmap> resourceLoader, @NonNull AppBackgroundDetector appBackgroundDetector, @NonNull ImageAdPresenterBuilderAdQualityViolationUtils adQualityViolationUtils, @NonNull Analytics analytics) {
        // The tracker creator, background detector and analytics reach b_2 only inside
        // ImageBelraRex, while the logger goes to both. The super argument order differs from
        // this constructor's.
        super(logger, parser, resourceLoader, adQualityViolationUtils, interactor, new ImageBelraRex(logger, visibilityTrackerCreator, appBackgroundDetector, analytics));
    }
}
