/*
 * A consumer tied to one a_2 whose action depends on kind. With kind 0 it tears down the
 * VisibilityTracker it accepts; otherwise it tells the accepted listener about a click.
 * ImageAdStateListener creates it with kind 1 on CLICKED.
 */
package imagead.internal;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.a_2;

import java.util.Objects;

public final class ImageAdActionConsumer implements Consumer {
    // 0: destroys a visibility tracker, otherwise reports a click to a listener
    public final int kind;
    public final a_2 imageAd;

    public ImageAdActionConsumer(a_2 imageAd, int n) {
        this.kind = n;
        this.imageAd = imageAd;
    }

    @Override
    public void accept(Object t) {
        switch (this.kind) {
            case 0:
                final a_2 trackedAd = this.imageAd;
                final VisibilityTracker visibilityTracker = (VisibilityTracker)t;
                // requireNonNull throws a NullPointerException when imageAd is null, before the
                // tracker is destroyed.
                Objects.requireNonNull(trackedAd);

                visibilityTracker.destroy();
                // The tracker is destroyed first and e is cleared second, and the return keeps the
                // click path from running.
                trackedAd.e.set(null);
                return;
            default:
        }
        // Any kind other than 0 arrives here. The argument must be a BannerAdPresenter.Listener,
        // or the cast throws a ClassCastException.
        final a_2 clickedAd = this.imageAd;
        final AdPresenter.Listener listener = (BannerAdPresenter.Listener)t;
        Objects.requireNonNull(clickedAd);

        listener.onAdClicked(clickedAd);
    }
}
