/*
 * Relays TTL expiry to imageAd.g's current value, calling onTTLExpired with imageAd; the
 * adInteractor argument is not used.
 */
package imagead.internal;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.image.ad.a_2;

public final class ImageAdTtlListener implements AdInteractor.TtlListener {

    public final a_2 imageAd;

    public ImageAdTtlListener(a_2 imageAd) {
        this.imageAd = imageAd;
    }

    @Override
    public void onTTLExpired(AdInteractor adInteractor) {
        Objects.onNotNull(imageAd.g.get(), imageAdActionListener -> {
            imageAdActionListener.onTTLExpired(imageAd);
        });
    }
}
