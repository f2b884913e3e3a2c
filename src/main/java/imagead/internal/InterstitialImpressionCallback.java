/*
 * Forwards the interactor's impression callback to interstitialAd.g's current value, calling
 * onAdImpressed with the c_2 itself, the same way ImageAdImpressionCallback does for a_2.
 */
package imagead.internal;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.c_2;

public final class InterstitialImpressionCallback implements ImageAdInteractor.Callback {

    public final c_2 interstitialAd;

    public InterstitialImpressionCallback(c_2 interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onImpressionTriggered() {
        Objects.onNotNull(interstitialAd.g.get(), l -> {
            l.onAdImpressed(interstitialAd);
        });
    }
}
