/*
 * Supplies the UbCache by calling ubCache on the SdkBase given at construction each time the
 * container asks, ignoring the DI constructor.
 */
package app.sdk.factories;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.ub.UbCache;

public final class UbCacheFactory implements ClassFactory<UbCache> {
    public final SdkBase sdk;

    @Override
    public UbCache get(DiConstructor constructor) {
        return sdk.ubCache();
    }

    public UbCacheFactory(SdkBase sdk) {
        this.sdk = sdk;
    }
}
