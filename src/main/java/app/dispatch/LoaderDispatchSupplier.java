/*
 * Exposes one of two static BannerViewLoader calls as a NullableSupplier bound to a stored loader.
 * For selector 0, get() returns the result of BannerViewLoader.j. For any other selector it
 * returns the result of BannerViewLoader.v, passed back unchanged.
 */
package app.dispatch;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.util.fi.NullableSupplier;

public final class LoaderDispatchSupplier implements NullableSupplier {

    // Selects which BannerViewLoader call get() returns.
    public final int type;
    public final BannerViewLoader loader;

    public LoaderDispatchSupplier(BannerViewLoader loader, int type) {
        this.type = type;
        this.loader = loader;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return BannerViewLoader.j(loader);
            default:
                return BannerViewLoader.v(loader);
        }
    }
}
