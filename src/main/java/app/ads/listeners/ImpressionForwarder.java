/*
 * Bridges MoPub impression callbacks to the owning manager's analytics tracker, forwarding only
 * impressions that carry data.
 */
package app.ads.listeners;

import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionListener;

import kotlin.jvm.internal.Intrinsics;

public final class ImpressionForwarder implements ImpressionListener {
    /**
     * Supplies the analyticsTracker that receives each impression; it must be non-null or
     * onImpression throws.
     */
    public final MoPubAdsManager owner;

    public ImpressionForwarder(MoPubAdsManager moPubAdsManager) {
        this.owner = moPubAdsManager;
    }

    @Override
    public final void onImpression(String str, ImpressionData impressionData) {
        MoPubAdsManager moPubAdsManager = this.owner;
        Intrinsics.checkNotNullParameter(moPubAdsManager, "this$0");
        // A null ad unit string throws here even though its value is not used afterwards.
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        // Impressions without data are dropped silently rather than tracked.
        if (impressionData != null) {
            moPubAdsManager.analyticsTracker.track(impressionData);
        }
    }
}
