package app.ads.rewarded;

import io.reactivex.functions.Cancellable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Disposal handler that detaches the real listener from the proxy, so any later load callback is
 * dropped.
 */
public final class ProxyCancelHandler implements Cancellable {
    public final ProxyLoadCallback proxyListener;

    public ProxyCancelHandler(ProxyLoadCallback proxyListener) {
        this.proxyListener = proxyListener;
    }

    @Override
    public final void cancel() {
        ProxyLoadCallback proxyListener = this.proxyListener;
        Intrinsics.checkNotNullParameter(proxyListener, "$proxyListener");
        proxyListener.listener = null;
    }
}
