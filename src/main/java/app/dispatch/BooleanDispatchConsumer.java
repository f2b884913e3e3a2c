/*
 * Packs a boolean flag and a case selector into a Consumer, so that accept() passes the flag and
 * the consumed value to one of two static calls. Selector 0 goes to BannerView.j and any other
 * selector goes to SmaatoSdkBrowserActivity.f.
 */
package app.dispatch;

import android.view.View;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BooleanDispatchConsumer implements Consumer {

    // Selects which call accept() forwards the flag and value to.
    public final int type;
    /**
     * Passed unchanged as the first argument of whichever call the selector picks.
     */
    public final boolean flag;

    public BooleanDispatchConsumer(boolean flag, int type) {
        this.type = type;
        this.flag = flag;
    }

    @Override
    public final void accept(Object value) {
        // The value is cast to the type the chosen call expects, so a mismatch throws
        // ClassCastException before the call runs.
        switch (type) {
            case 0:
                BannerView.j(flag, (BannerViewLoader) value);
                return;
            default:
                SmaatoSdkBrowserActivity.f(flag, (View) value);
                return;
        }
    }
}
