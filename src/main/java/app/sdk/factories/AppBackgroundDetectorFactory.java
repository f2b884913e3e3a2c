/*
 * Creates an app background detector wired with the logger that DiLogLayer takes from the DI
 * container.
 */
package app.sdk.factories;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;

public final class AppBackgroundDetectorFactory implements ClassFactory<AppBackgroundDetector> {

    public static final AppBackgroundDetectorFactory INSTANCE = new AppBackgroundDetectorFactory();

    @Override
    public AppBackgroundDetector get(DiConstructor constructor) {
        // A new detector is constructed on every call; INSTANCE holds no state and can be shared.
        return new AppBackgroundDetector(DiLogLayer.getLoggerFrom(constructor));
    }
}
