/*
 * Resolves interstitial-related DI entries by passing the stored layer name and the given
 * DiConstructor to a static method selected by kind.
 */
package imagead.internal;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.interstitial.DiInterstitial;

public final class DiInterstitialClassFactory implements ClassFactory {

    public final String layerName;
    public final int kind;

    public DiInterstitialClassFactory(String layerName, int kind) {
        this.kind = kind;
        this.layerName = layerName;
    }

    @Override
    public Object get(DiConstructor c) {
        // Kind 0 uses DiImageAdLayer.e, 1 uses DiInterstitial.g, and any other value, such as 2,
        // uses DiInterstitial.h.
        switch (kind) {
            case 0: {
                DiConstructor diConstructor = c;
                return DiImageAdLayer.e(layerName, diConstructor);
            }
            case 1: {
                return DiInterstitial.g(layerName, c);
            }
            default:
                return DiInterstitial.h(layerName, c);
        }
    }
}
