// Stand-in for the Smaato SDK's a_2 (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.repository;

import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.inject.Provider;

/** The ad repository: loaders in flight, keyed by the ad type strategy. */
public class a_2 {
    public Logger a;
    public LoaderRegistry c;
    public Provider<AdLoader> e;

    public interface LoaderRegistry {
        int remainingCapacity(String key);

        void register(String key, AdLoader loader);
    }

    public static class a_3 implements AdLoader.Listener {
        public a_3(Emitter emitter, LoaderRegistry registry, AdTypeStrategy strategy) {
        }
    }
}
