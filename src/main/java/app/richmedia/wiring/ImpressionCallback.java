/*
 * Forwards an interactor impression to the listener taken from ad.j.get() and to the viewability
 * tracker.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.b_2;

public final class ImpressionCallback implements RichMediaAdInteractor.Callback {

    public final b_2 ad;
    public final WebViewViewabilityTracker viewabilityTracker;

    public ImpressionCallback(b_2 ad, WebViewViewabilityTracker viewabilityTracker) {
        this.ad = ad;
        this.viewabilityTracker = viewabilityTracker;
    }

    @Override
    public void onImpressionTriggered() {
        // trackImpression sits in the same lambda as onAdImpressed, so the viewability impression
        // is recorded only when the listener callback runs, and always after it.
        Objects.onNotNull(ad.j.get(), listener -> {
            Objects.requireNonNull(ad);
            listener.onAdImpressed(ad);
            viewabilityTracker.trackImpression();
        });
    }
}
