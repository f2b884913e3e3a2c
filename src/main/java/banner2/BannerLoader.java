/*
 * Adapts a banner view's asynchronous load to an RxJava Single. Subscribing builds a
 * SmaatoBannerListener that receives the provider, parameters, price, timeout, ad space id,
 * position callback, a fresh active flag and the emitter, so results reach the subscriber through
 * that listener. The listener is attached to the view, a cancellation cleanup is registered, and
 * only then does the load start. The AtomicBoolean is shared by the listener and the cancel
 * action, and the cleanup runs only while it still reads true.
 */
package banner2;

import android.content.Context;

import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerView;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.banner2.AdController;
import ads.banner6.AdParams;
import app.provider.AdResult;
import app.ui.RemoveFromParentKt;
import ads.banner2.BannerPosition;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import utils.WebViewUtils;

public final class BannerLoader implements SingleOnSubscribe<AdResult<AdController>>
{
    public final BannerView bannerView;
    public final String adSpaceId;
    public final SmaatoBidLoader owner;
    public final AdParams params;
    public final double price;
    public final long timeoutMillis;
    public final BannerPosition callback;

    public BannerLoader(BannerView bannerView, String adSpaceId, SmaatoBidLoader bannerProvider, AdParams adParams, double d, long l, BannerPosition bannerPosition) {
        this.bannerView = bannerView;
        this.adSpaceId = adSpaceId;
        this.owner = bannerProvider;
        this.params = adParams;
        this.price = d;
        this.timeoutMillis = l;
        this.callback = bannerPosition;
    }

    @Override
    public final void subscribe(SingleEmitter<AdResult<AdController>> emitter) {
        BannerView bannerView = this.bannerView;
        String adSpaceId = this.adSpaceId;
        final SmaatoBidLoader provider = this.owner;
        final AdParams params = this.params;
        double price = this.price;
        long timeoutMillis = this.timeoutMillis;
        final BannerPosition callback = this.callback;
        // Created per subscription, so each subscription's listener and cancel action share their
        // own flag; if the listener sets it to false before disposal, cancellation leaves the view
        // untouched.
        AtomicBoolean isActive = new AtomicBoolean(true);
        SmaatoBannerListener listener = new SmaatoBannerListener(provider, params, bannerView, price, timeoutMillis, adSpaceId, callback, isActive, emitter);
        // Attached before loadAd so that no event from this load arrives at a view without a
        // listener.
        bannerView.setEventListener(listener);
        // On disposal while still active, the listener is detached first so no further event
        // reaches the disposed emitter; the view is then destroyed and taken out of its parent.
        emitter.setCancellable(() -> {
            if (isActive.get()) {
                bannerView.setEventListener(null);
                bannerView.destroy();
                RemoveFromParentKt.removeFromParent(bannerView);
            }
        });
        Context context = bannerView.getContext();
        // Tablets get the leaderboard size, phones the standard banner.
        bannerView.loadAd(adSpaceId, WebViewUtils.INSTANCE.isTablet(context) ? BannerAdSize.LEADERBOARD_728x90 : BannerAdSize.XX_LARGE_320x50);
    }
}
