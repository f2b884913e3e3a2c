/*
 * RxJava Cancellable that clears the MoPub AdLoader proxy listener whenever cancel is called.
 */
package app.ads.listeners;

import com.mopub.network.AdLoader;

import io.reactivex.functions.Cancellable;

public final class CancelAdLoader implements Cancellable {
    public static final CancelAdLoader instance = new CancelAdLoader();

    @Override
    public final void cancel() {
        AdLoader.setProxyListener(null);
    }
}
