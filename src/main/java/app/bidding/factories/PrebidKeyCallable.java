/*
 * Produces the list of values that identifies a prebid request: the publisher id and the ad space
 * id, plus the banner size when one is given.
 */
package app.bidding.factories;

import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.ub.UBBannerSize;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Callable;

public final class PrebidKeyCallable implements Callable<List<? extends Serializable>> {
    public final UBBannerSize bannerSize;
    public final String publisherId;
    public final String adSpaceId;

    @Override
    public List<? extends Serializable> call() {
        final UBBannerSize bannerSize = this.bannerSize;
        final String publisherId = this.publisherId;
        final String adSpaceId = this.adSpaceId;
        // A null banner size gives a two-element list; otherwise the size's ordinal is appended.
        // For example, "p", "s" and a size at ordinal 2 give ["p", "s", 2], so reordering the
        // UBBannerSize constants changes these values.
        return bannerSize == null ?
                Lists.of(new String[]{publisherId, adSpaceId}) :
                Lists.of(new Serializable[]{publisherId, adSpaceId, Integer.valueOf(bannerSize.ordinal())});
    }

    public PrebidKeyCallable(UBBannerSize bannerSize, String publisherId, String adSpaceId) {
        this.bannerSize = bannerSize;
        this.publisherId = publisherId;
        this.adSpaceId = adSpaceId;
    }
}
