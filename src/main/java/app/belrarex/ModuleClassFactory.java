/*
 * Lets the dependency container build through a module object rather than a purely static call.
 * get casts the stored target to the module class for its type and passes it, with the
 * DiConstructor, to that module's static builder.
 */
package app.belrarex;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;

// Factory bound to a module instance; type selects which module builds.
public final class ModuleClassFactory implements ClassFactory {
    public final int type;
    public final Object target;

    public ModuleClassFactory(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.type) {
            case 0:
                return BannerCsmModuleInterface.c((BannerCsmModuleInterface) this.target, diConstructor);
            case 1:
                return BannerModuleInterface.f((BannerModuleInterface) this.target, diConstructor);
            // Type 2 and any other unlisted value reach this branch, so the target must then be a
            // RichMediaModuleInterface or the cast fails.
            default:
                return RichMediaModuleInterface.r((RichMediaModuleInterface) this.target, diConstructor);
        }
    }
}
