package app.ads.listeners;

import com.mopub.network.AdLoader;

import nl.d_2;

/**
 * Shared instance; cancelling clears the global AdLoader proxy listener, whoever set it.
 */
public final class CancelAdLoader implements d_2 {
    public static final CancelAdLoader instance = new CancelAdLoader();

    @Override
    public final void cancel() {
        AdLoader.setProxyListener(null);
    }
}
