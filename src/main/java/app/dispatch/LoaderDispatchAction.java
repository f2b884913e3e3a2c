/*
 * Adapts a stored BannerViewLoader and a case selector to the flow library's Action1, so a stream
 * callback can forward an emitted value to the loader. Selector 0 casts the value to AdPresenter
 * and calls BannerViewLoader.q. Any other selector casts it to Throwable and calls
 * BannerViewLoader.z.
 */
package app.dispatch;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.flow.Action1;

public final class LoaderDispatchAction implements Action1 {

    // Selects which BannerViewLoader call invoke() makes.
    public final int type;
    public final BannerViewLoader loader;

    public LoaderDispatchAction(BannerViewLoader loader, int type) {
        this.type = type;
        this.loader = loader;
    }

    @Override
    public final void invoke(Object value) {
        switch (type) {
            case 0:
                BannerViewLoader.q(loader, (AdPresenter) value);
                return;
            default:
                BannerViewLoader.z(loader, (Throwable) value);
                return;
        }
    }
}
