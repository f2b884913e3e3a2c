/*
 * Cancels a pending banner load. If the shared dispose flag still holds true, it detaches the
 * listener from the MoPub banner view and clears the view's inUse flag.
 */
package ads.banner;

import com.lorrafen.ads.networks.mopub.mediator.banner.MoPubBannerView;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.functions.Cancellable;
import kotlin.jvm.internal.Intrinsics;

public final class BannerDisposable implements Cancellable {

    public final AtomicBoolean disposeFlag;
    public final MoPubBannerView bannerView;

    public BannerDisposable(final AtomicBoolean disposeFlag, final MoPubBannerView bannerView) {
        this.disposeFlag = disposeFlag;
        this.bannerView = bannerView;
    }

    @Override
    public final void cancel() {
        final AtomicBoolean dispose = this.disposeFlag;
        final MoPubBannerView bannerView = this.bannerView;
        Intrinsics.checkNotNullParameter(dispose, "$dispose");
        // BannerLoader creates this flag as true and gives the same instance to its load listener.
        // Once the flag reads false, cancelling leaves the listener attached and the view marked
        // in use.
        if (dispose.get()) {
            bannerView.setBannerAdListener(null);
            bannerView.inUse.set(false);
        }
    }
}
