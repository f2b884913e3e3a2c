// Stand-in for the Smaato SDK's UnifiedBidding (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub;

public final class UnifiedBidding {
    public static void prebidBanner(String adSpaceId, UBBannerSize bannerSize, PrebidListener listener) {
        // Always reports an error with a null bid here, unlike the Smaato SDK, which requests a
        // real bid.
        listener.onPrebidResult(null, new UBBidRequestError());
    }

    public interface PrebidListener {
        void onPrebidResult(UBBid bid, UBBidRequestError error);
    }
}
