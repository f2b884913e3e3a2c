/*
 * Cancelling the Rx emission sets the wrapper's callback to null, so an ad-load result that
 * arrives after disposal reaches no listener.
 */
package app.ads.rewarded;

import io.reactivex.functions.Cancellable;

import kotlin.jvm.internal.Intrinsics;

public final class ProxyCancelHandler implements Cancellable {
    public final LoadCallbackWrapper proxyListener;

    public ProxyCancelHandler(LoadCallbackWrapper proxyListener) {
        this.proxyListener = proxyListener;
    }

    @Override
    public final void cancel() {
        LoadCallbackWrapper proxyListener = this.proxyListener;
        Intrinsics.checkNotNullParameter(proxyListener, "$proxyListener");
        proxyListener.setCallback(null);
    }
}
