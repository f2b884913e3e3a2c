// Stand-in for the Smaato SDK's PrebidProvider (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub.prebid;

import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.ub.UBBannerSize;
import com.smaato.sdk.ub.UBBid;
import com.smaato.sdk.ub.UBBidRequestError;
import com.smaato.sdk.ub.config.Configuration;

import java.util.Set;

public interface PrebidProvider {
    void requestPrebid(String publisherId, String adSpaceId, Set adFormats, AdTypeStrategy strategy, Object userInfo, KeyValuePairs keyValuePairs, UBBannerSize bannerSize, PrebidListener listener);

    static void a(PrebidProvider provider, PrebidListener listener, d_2 response) {
    }

    static void b(PrebidProvider provider, Configuration configuration, PrebidListener listener, Either result) {
    }

    static void c(PrebidProvider provider, Configuration configuration, PrebidListener listener, PrebidResponseData data) {
    }

    interface PrebidListener {
        void onPrebidResult(UBBid bid, UBBidRequestError error);
    }
}
