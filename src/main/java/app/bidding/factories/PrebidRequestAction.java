/*
 * Forwards a prebid request for the ad type strategy passed to invoke to the requestor's prebid
 * provider. All other request parameters are fixed at construction. The resulting bid or error is
 * handed to the listener through Threads.runOnUi instead of being delivered directly from the
 * provider's callback.
 */
package app.bidding.factories;

import com.smaato.sdk.core.repository.AdTypeStrategy;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.ub.UBBannerSize;
import com.smaato.sdk.ub.UnifiedBidding;

import java.util.Set;

public final class PrebidRequestAction implements Action1<AdTypeStrategy> {
    public final com.smaato.sdk.ub.BidRequestor unifiedBidding;
    public final String publisherId;
    public final String adSpaceId;
    public final Set adTypes;
    public final UBBannerSize bannerSize;
    public final UnifiedBidding.PrebidListener listener;

    @Override
    public void invoke(final AdTypeStrategy adTypeStrategy) {
        com.smaato.sdk.ub.BidRequestor unifiedBidding = this.unifiedBidding;
        String publisherId = this.publisherId;
        String adSpaceId = this.adSpaceId;
        Set adTypes = this.adTypes;
        UBBannerSize bannerSize = this.bannerSize;
        UnifiedBidding.PrebidListener listener = this.listener;
        // User info and key-value pairs are read from the requestor when invoke runs, not when the
        // action is built, so each request picks up their values at that moment.
        unifiedBidding.prebidProvider.requestPrebid(
                publisherId,
                adSpaceId,
                adTypes,
                adTypeStrategy,
                unifiedBidding.sdkConfiguration.getUserInfo(),
                unifiedBidding.keyValuePairsHolder.getKeyValuePairs(),
                bannerSize,
                (bid, error) -> com.smaato.sdk.core.util.Threads.runOnUi(() -> listener.onPrebidResult(bid, error)));
    }

    public PrebidRequestAction(com.smaato.sdk.ub.BidRequestor unifiedBidding, String publisherId, String adSpaceId, Set adTypes, UBBannerSize bannerSize, UnifiedBidding.PrebidListener listener) {
        this.unifiedBidding = unifiedBidding;
        this.publisherId = publisherId;
        this.adSpaceId = adSpaceId;
        this.adTypes = adTypes;
        this.bannerSize = bannerSize;
        this.listener = listener;
    }
}
