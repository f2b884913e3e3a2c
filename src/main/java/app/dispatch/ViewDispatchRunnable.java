/*
 * Turns a captured BannerView into a Runnable. Selector 0 calls the static BannerView.b and any
 * other selector calls BannerView.k, each with the view as the only argument.
 */
package app.dispatch;

import com.smaato.sdk.banner.widget.BannerView;

public final class ViewDispatchRunnable implements Runnable {

    // Selects which BannerView call run() makes.
    public final int type;
    public final BannerView view;

    public ViewDispatchRunnable(BannerView view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                BannerView.b(view);
                return;
            default:
                BannerView.k(view);
                return;
        }
    }
}
