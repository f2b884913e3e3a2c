// Stand-in for the Smaato SDK's AdLoader (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.repository.AdTypeStrategy;

import java.util.Map;

public interface AdLoader {
    void setObjectExtras(Map extras);

    void requestAd(AdRequest request, AdTypeStrategy strategy);

    static void d(AdLoader loader, Exception error, Listener listener) {
    }

    enum Error {
        NO_AD, NO_MANDATORY_CACHE, PRESENTER_BUILDER_GENERIC, INVALID_RESPONSE, API, BAD_REQUEST, CONFIGURATION_ERROR, TTL_EXPIRED, CREATIVE_RESOURCE_EXPIRED
    }

    interface Listener {
    }

    void setListener(Listener listener);

    class d_2 {
    }

    static void e(AdLoader adLoader, AdRequestMapper.b_2 value, AdLoader.Listener listener) {
    }

    static void a(AdLoader.d_2 value) {
    }
}
