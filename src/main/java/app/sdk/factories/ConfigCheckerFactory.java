/*
 * Creates one of two objects depending on kind, using the untyped source captured at construction.
 * Kind 0 builds a configuration checker from the container's logger and AppMetaData. Every other
 * kind asks an SdkBase for its location awareness.
 */
package app.sdk.factories;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.configcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.util.AppMetaData;

public final class ConfigCheckerFactory implements ClassFactory<Object> {

    public final int kind;
    public final Object source;

    public ConfigCheckerFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get(final DiConstructor constructor) {
        // source is cast without checking it against kind, so pairing a kind with the wrong source
        // type throws ClassCastException when get runs, not at construction.
        switch (kind) {
            case 0:
                // source is an ExpectedManifestEntries -> AppConfigChecker
                ExpectedManifestEntries expectedManifestEntries = (ExpectedManifestEntries) source;
                return new AppConfigChecker(DiLogLayer.getLoggerFrom(constructor),
                        expectedManifestEntries, constructor.get(AppMetaData.class));
            default:
                // source is an SdkBase -> LocationAware
                return ((SdkBase) source).locationAware();
        }
    }
}
