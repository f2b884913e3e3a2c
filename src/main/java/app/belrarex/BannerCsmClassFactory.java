/*
 * Builds one of two objects from a banner CSM module for the dependency container: type 0 goes to
 * BannerCsmModuleInterface.g, and any other value, such as 1 or 7, goes to
 * BannerCsmModuleInterface.e, each given the module and the DiConstructor.
 */
package app.belrarex;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

// Factory for the banner CSM module; type selects which product is built.
public final class BannerCsmClassFactory implements ClassFactory {
    public final int type;
    public final BannerCsmModuleInterface target;

    public BannerCsmClassFactory(BannerCsmModuleInterface bannerCsmModuleInterface, int i) {
        this.type = i;
        this.target = bannerCsmModuleInterface;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        if (this.type != 0) {
            return BannerCsmModuleInterface.e(this.target, diConstructor);
        }
        return BannerCsmModuleInterface.g(this.target, diConstructor);
    }
}
