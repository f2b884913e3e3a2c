/*
 * Runs one of two actions on a stored BannerViewLoader as a Runnable. Selector 0 calls the static
 * BannerViewLoader.B with the loader. Any other selector calls the loader's own
 * disableAutoReload() directly.
 */
package app.dispatch;

import com.smaato.sdk.banner.widget.BannerViewLoader;

public final class LoaderReloadRunnable implements Runnable {

    // Selects which BannerViewLoader call run() makes.
    public final int type;
    public final BannerViewLoader loader;

    public LoaderReloadRunnable(BannerViewLoader loader, int type) {
        this.type = type;
        this.loader = loader;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                BannerViewLoader.B(loader);
                return;
            default:
                loader.disableAutoReload();
                return;
        }
    }
}
