/*
 * Resolves a DI entry that needs a name shaper as well as a layer name. get hands both stored
 * values and the given DiConstructor to a static method picked by kind.
 */
package imagead.internal;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;

public final class DiAdLayerNameShaperFactory implements ClassFactory {

    public final String layerName;
    public final AdPresenterNameShaper nameShaper;
    public final int kind;

    public DiAdLayerNameShaperFactory(String layerName, AdPresenterNameShaper adPresenterNameShaper, int kind) {

        this.kind = kind;
        this.layerName = layerName;
        this.nameShaper = adPresenterNameShaper;
    }

    @Override
    public Object get(DiConstructor c) {
        // Only kind 0 reaches DiImageAdLayer.c; every other value, such as 1 or -1, reaches
        // DiRichMediaAdLayer.k.
        switch (kind) {
            case 0: {
                return DiImageAdLayer.c(layerName, nameShaper, c);
            }
            default:
                // These locals only copy the fields, so the call sees the same values that case 0
                // uses.
                final String layerName2 = this.layerName;
                final AdPresenterNameShaper nameShaper2 = this.nameShaper;
                final DiConstructor constructor2 = c;
                return DiRichMediaAdLayer.k(layerName2, nameShaper2, constructor2);
        }
    }
}
