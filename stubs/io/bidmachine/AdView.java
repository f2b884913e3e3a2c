// Stand-in for the BidMachine SDK ad view base.
package io.bidmachine;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AdView<ListenerT> extends FrameLayout {
    protected ListenerT listener;

    protected AdView(Context context) {
        super(context);
    }

    public void setListener(ListenerT listener) {
        this.listener = listener;
    }

    /**
     * Here destroy only clears the listener, unlike the BidMachine SDK, whose destroy also
     * releases the ad.
     */
    public void destroy() {
        listener = null;
    }
}
