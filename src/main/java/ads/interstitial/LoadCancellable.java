/*
 * Serves as the emitter's cancellable for an interstitial load. Its cancel method sets the shared
 * proxy listener's delegate to null, cutting the proxy off from the load callback it wrapped.
 */
package ads.interstitial;

import io.reactivex.functions.Cancellable;

import kotlin.jvm.internal.Intrinsics;

public final class LoadCancellable implements Cancellable {
    public final AdMobLoadCallbackDelegate proxyListener;

    public LoadCancellable(AdMobLoadCallbackDelegate proxyListener) {
        this.proxyListener = proxyListener;
    }

    @Override
    public final void cancel() {
        AdMobLoadCallbackDelegate proxyListener = this.proxyListener;
        Intrinsics.checkNotNullParameter(proxyListener, "$proxyListener");
        proxyListener.setDelegate(null);
    }
}
