/*
 * Notifies the consumed BannerAdPresenter.Listener of one of two banner events, passing the this$0
 * reference held by the given c_2 listener as the argument. Kind 0 reports expansion and any other
 * kind reports unload.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ExpandedUnloadConsumer implements Consumer {

    public final com.smaato.sdk.richmedia.ad.a_2.c_2 adStateMachineListener;
    public final int kind;

    public ExpandedUnloadConsumer(com.smaato.sdk.richmedia.ad.a_2.c_2 adStateMachineListener, int kind) {
        this.kind = kind;
        this.adStateMachineListener = adStateMachineListener;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: ((BannerAdPresenter.Listener) value).onAdExpanded(adStateMachineListener.this$0); break;
            default: ((BannerAdPresenter.Listener) value).onAdUnload(adStateMachineListener.this$0); break;
        }
    }
}
