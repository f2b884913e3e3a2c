/*
 * Wraps a DiConstructor as a NullableFunction whose apply() casts its argument to String and
 * passes it, with the stored constructor, to BannerCsmModuleInterface.a when kind is 0, or to
 * DiUbConfiguration.a for any other kind.
 */
package app.belrarex;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.fi.NullableFunction;
import com.smaato.sdk.ub.config.DiUbConfiguration;

public final class ConfigNameFunction implements NullableFunction {

    // Selects which lookup apply() delegates to
    public final int kind;

    public final DiConstructor diConstructor;

    public ConfigNameFunction(DiConstructor diConstructor, int kind) {
        this.kind = kind;
        this.diConstructor = diConstructor;
    }

    /**
     * A non-String argument fails the cast with ClassCastException; null passes the cast and
     * reaches the delegate as is.
     */
    @Override
    public final Object apply(Object name) {
        switch (kind){
            case 0: return BannerCsmModuleInterface.a(diConstructor, (String) name);
            default: return DiUbConfiguration.a(diConstructor, (String) name);
        }
    }
}
