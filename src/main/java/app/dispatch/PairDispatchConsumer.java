/*
 * Captures two objects and a case selector, so that accept() can call a three-argument helper with
 * the consumed value as its last argument. There are eight routes: cases 0 to 6, plus a default
 * that any other selector reaches, which passes the value to VastEventTracker.a as a List. Both
 * captured objects are cast on every call. A selector paired with the wrong kinds of objects
 * therefore fails only when accept() runs, as a ClassCastException.
 */
package app.dispatch;

import android.graphics.Rect;
import android.os.Handler;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.StandardTimer;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.ub.prebid.PrebidProvider;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.util.List;

public final class PairDispatchConsumer implements Consumer {

    // Selects which call accept() forwards the two captured objects and the value to.
    public final int type;
    /**
     * Cast per case to the first parameter type of the selected call. second follows the same rule
     * for the second parameter.
     */
    public final Object first;
    public final Object second;

    public PairDispatchConsumer(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object value) {
        // The consumed value always fills the last parameter, except in case 3, where it is the
        // consumer that receives the result.
        switch (type) {
            case 0:
                BannerViewLoader.e((BannerViewLoader) first, (AdPresenter) second, (AdPresenter) value);
                return;
            case 1:
                AdLoader.d((AdLoader) first, (Exception) second, (AdLoader.Listener) value);
                return;
            case 2:
                StandardTimer.a((StandardTimer) first, (Handler) second, (Runnable) value);
                return;
            case 3:
                // The only case that creates an object. Each accept() wraps the two captured rects
                // in a new ResizeParams and hands it to the consumer supplied as the value.
                Rect firstRect = (Rect) first;
                Rect secondRect = (Rect) second;
                ((Consumer) value).accept(new ResizeParams(firstRect, secondRect));
                return;
            case 4:
                RichMediaAdContentView.c((RichMediaAdContentView) first, (RichMediaAdContentView.Callback) second, (Whatever) value);
                return;
            case 5:
                PrebidProvider.a((PrebidProvider) first, (PrebidProvider.PrebidListener) second, (com.smaato.sdk.ub.prebid.d_2) value);
                return;
            case 6:
                // The captured list and the consumed exception are passed on together, so both
                // must be present at their positions for the cast to hold.
                ArrayXmlClassParser.a((ArrayXmlClassParser) first, (List) second, (Exception) value);
                return;
            default:
                // Reached by selector 7 and by any other unmatched selector, including negatives.
                VastEventTracker.a((VastEventTracker) first, (PlayerState) second, (List) value);
                return;
        }
    }
}
