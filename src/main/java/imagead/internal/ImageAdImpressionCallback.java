/*
 * Forwards an interactor's impression callback to the value held in imageAd.g, calling
 * onAdImpressed with imageAd itself.
 */
package imagead.internal;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.a_2;

public final class ImageAdImpressionCallback implements ImageAdInteractor.Callback {

    public final a_2 imageAd;

    public ImageAdImpressionCallback(a_2 imageAd) {
        this.imageAd = imageAd;
    }

    @Override
    public void onImpressionTriggered() {
        // g is read when the callback fires, not at construction, so its value at impression time
        // is used.
        Objects.onNotNull(imageAd.g.get(), l -> {
            l.onAdImpressed(imageAd);
        });
    }
}
