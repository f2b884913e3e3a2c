/*
 * Reports an ad error to the BannerAdPresenter.Listener it consumes, passing the this$0 reference
 * held by the given c_2 listener as the argument to onAdError.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdErrorConsumer implements Consumer {

    public final com.smaato.sdk.richmedia.ad.a_2.c_2 adStateMachineListener;
    public final int kind;

    public AdErrorConsumer(com.smaato.sdk.richmedia.ad.a_2.c_2 adStateMachineListener, int kind) {
        this.kind = kind;
        this.adStateMachineListener = adStateMachineListener;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            // The consumed value is cast to BannerAdPresenter.Listener, so a value of any other
            // type throws ClassCastException before onAdError is reached.
            case 0: ((BannerAdPresenter.Listener) value).onAdError(adStateMachineListener.this$0); break;
            default: ((BannerAdPresenter.Listener) value).onAdError(adStateMachineListener.this$0); break;
        }
    }
}
