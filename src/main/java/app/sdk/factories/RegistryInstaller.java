/*
 * Registers three factories on a DiRegistry. Each factory reads from the SdkBase given at
 * construction when the container resolves it, not when it is registered.
 */
package app.sdk.factories;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.sys.LocationAware;
import com.smaato.sdk.ub.UbCache;

public final class RegistryInstaller implements Consumer<DiRegistry> {
    public final SdkBase sdk;

    @Override
    public void accept(final DiRegistry header) {

        final SdkBase sdk = this.sdk;

        // Kind 1 selects the SdkBase branch in both ConfigCheckerFactory and MultiSourceFactory;
        // any other number would make them cast the SdkBase to another type.
        header.registerFactory(LocationAware.class, new ConfigCheckerFactory(sdk, 1));

        header.registerFactory("location_aware_lgpd", LocationAware.class, new MultiSourceFactory(sdk, 1));

        header.registerFactory(UbCache.class, new UbCacheFactory(sdk));
    }

    public RegistryInstaller(SdkBase sdk) {
        this.sdk = sdk;
    }
}
