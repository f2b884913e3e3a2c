/*
 * Wraps two static a_2 calls as a Consumer, and the kind fixed at construction picks which one
 * receives the ad and the consumed value.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class AdContentConsumer implements Consumer {

    public final com.smaato.sdk.richmedia.ad.a_2 ad;
    public final int kind;

    public AdContentConsumer(com.smaato.sdk.richmedia.ad.a_2 ad, int kind) {
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: com.smaato.sdk.richmedia.ad.a_2.f(ad, (RichMediaAdContentView) value); break;
            // Every kind except 0 lands here, so the value must then be a
            // BannerAdPresenter.Listener or the cast throws ClassCastException.
            default: com.smaato.sdk.richmedia.ad.a_2.a(ad, (BannerAdPresenter.Listener) value); break;
        }
    }
}
