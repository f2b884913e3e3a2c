/*
 * Gives a stored BannerViewLoader two flow callbacks in one object, with no selector. apply()
 * passes a Pair to BannerViewLoader.x and returns its result, while invoke() hands a Throwable to
 * BannerViewLoader.b.
 */
package app.dispatch;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.util.Pair;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;

public final class LoaderPairFunction implements Action1, Function1 {

    public final BannerViewLoader loader;

    public LoaderPairFunction(BannerViewLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object apply(Object value) {
        return BannerViewLoader.x(loader, (Pair) value);
    }

    @Override
    public void invoke(Object value) {
        BannerViewLoader.b(loader, (Throwable) value);
    }
}
