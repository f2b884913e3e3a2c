/*
 * Resolves a DI entry from a layer name alone, choosing between the image and rich media layers by
 * kind.
 */
package imagead.internal;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;

public final class DiImageAdLayerClassFactory implements ClassFactory {

    public final String layerName;
    public final int kind;

    public DiImageAdLayerClassFactory(String layerName, int kind) {
        this.kind = kind;
        this.layerName = layerName;
    }

    @Override
    public Object get(DiConstructor c) {
        // Kind 0 calls DiImageAdLayer.i; any other value calls DiRichMediaAdLayer.l with the same
        // name and constructor.
        switch (kind) {
            case 0: {
                DiConstructor diConstructor = c;
                return DiImageAdLayer.i(layerName, diConstructor);
            }
            default:
                final DiConstructor diConstructor2 = c;
                return DiRichMediaAdLayer.l(layerName, diConstructor2);
        }
    }
}
