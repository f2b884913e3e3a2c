/*
 * Acts as both a NullableSupplier and an Action1 for one stored BannerViewLoader, with the
 * selector steering each interface on its own. get() tests for selector 0, while invoke() tests
 * for selector 2, so the two methods do not share one case numbering.
 */
package app.dispatch;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.flow.Action1;

public final class LoaderDispatchSupplierAction implements NullableSupplier, Action1 {

    // Selects which BannerViewLoader call get() and invoke() make.
    public final int type;
    public final BannerViewLoader loader;

    public LoaderDispatchSupplierAction(BannerViewLoader loader, int type) {
        this.type = type;
        this.loader = loader;
    }

    @Override
    public Object get() {
        // Selector 0 returns BannerViewLoader.g's result. Every other selector, including 2,
        // returns BannerViewLoader.l's result.
        switch (type) {
            case 0:
                return BannerViewLoader.g(loader);
            default:
                return BannerViewLoader.l(loader);
        }
    }

    @Override
    public void invoke(Object value) {
        // Only selector 2 treats the value as a Throwable and calls C. Selectors 0, 1 and all
        // others cast it to AdRequest and call p.
        switch (type) {
            case 2:
                BannerViewLoader.C(loader, (Throwable) value);
                return;
            default:
                BannerViewLoader.p(loader, (AdRequest) value);
                return;
        }
    }
}
