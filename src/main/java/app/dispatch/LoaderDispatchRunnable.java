/*
 * Wraps a stored BannerViewLoader in a Runnable, so a no-argument loader call can be handed to
 * anything that runs a Runnable. Selector 0 runs BannerViewLoader.a and every other selector runs
 * BannerViewLoader.d, each with the stored loader.
 */
package app.dispatch;

import com.smaato.sdk.banner.widget.BannerViewLoader;

public final class LoaderDispatchRunnable implements Runnable {

    // Selects which BannerViewLoader call run() makes.
    public final int type;
    public final BannerViewLoader loader;

    public LoaderDispatchRunnable(BannerViewLoader loader, int type) {
        this.type = type;
        this.loader = loader;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                BannerViewLoader.a(loader);
                return;
            default:
                BannerViewLoader.d(loader);
                return;
        }
    }
}
