/*
 * Resolves a DI entry by calling a static layer method chosen by kind, always passing the stored
 * layer name and the DiConstructor it is given.
 */
package imagead.internal;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.video.ad.DiVideoAdLayer;

public final class DiAdLayerClassFactory implements ClassFactory {
    public final String layerName;
    public final int kind;

    public DiAdLayerClassFactory(String layerName, int kind) {
        this.kind = kind;
        this.layerName = layerName;
    }

    @Override
    public Object get(final DiConstructor diConstructor) {
        // Kind 0 goes to DiImageAdLayer.d, 1 to DiRichMediaAdLayer.i and 2 to
        // DiRichMediaAdLayer.d. Any other value, negative ones included, goes to DiVideoAdLayer.d,
        // so kind 7 resolves through the video layer.
        switch (kind) {
            case 0:
                return DiImageAdLayer.d(this.layerName, diConstructor);
            case 1:
                return DiRichMediaAdLayer.i(this.layerName, diConstructor);
            case 2:
                return DiRichMediaAdLayer.d(this.layerName, diConstructor);
            default:
                return DiVideoAdLayer.d(this.layerName, diConstructor);
        }
    }
}
