/*
 * A Function that maps an upstream value to the owner's fetchConfig result, always using the
 * owner's configLoader. Kind 0 treats the input as a String and passes it as the first argument.
 * Every other kind expects a Boolean, only checks that it is non-null, and always fetches "promo".
 */
package ads.lanvitec4;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class LanviTecMapper implements Function {
    public final int kind;
    public final LanviTecOwner owner;

    public LanviTecMapper(LanviTecOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        switch(kind) {
            case 0: 
                LanviTecOwner lanviTecOwner = this.owner;
                String str = (String) input;
                Intrinsics.checkNotNullParameter(lanviTecOwner, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                return lanviTecOwner.fetchConfig(str, lanviTecOwner.configLoader);

            default:
                LanviTecOwner lanviTecOwner2 = this.owner;
                Boolean bool = (Boolean) input;
                Intrinsics.checkNotNullParameter(lanviTecOwner2, "this$0");
                // The Boolean's value is never read, so true and false both trigger the same promo
                // fetch.
                Intrinsics.checkNotNullParameter(bool, "it");
                return lanviTecOwner2.fetchConfig("promo", lanviTecOwner2.configLoader);
        }
    }
}
