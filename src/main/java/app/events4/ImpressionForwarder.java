/*
 * Receives IronSource impression callbacks on behalf of an IronSourceImpressionManager and passes
 * banner impressions on to whatever listener the manager currently holds.
 */
package app.events4;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.Objects;

import ads.registry.EasyAdsNetwork;
import kotlin.jvm.internal.Intrinsics;

public final class ImpressionForwarder implements ImpressionDataListener {
    public final IronSourceImpressionManager owner;

    @Override
    public void onImpressionSuccess(ImpressionData data) {
        IronSourceImpressionManager host = this.owner;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(data, "data");
        EasyAdsNetwork log = EasyAdsNetwork.INSTANCE;
        Intrinsics.stringPlus("[IronSource] impression registered: ", data);
        Objects.requireNonNull(log);
        // Only banner impressions are forwarded
        if (Intrinsics.areEqual(data.getAdUnit(), IronSource.AD_UNIT.BANNER.toString())) {
            // The manager's listener is read again on each impression, so a listener set or
            // cleared later takes effect on the next one. When no listener is set, the impression
            // is dropped.
            ImpressionDataListener listener = host.listener;
            if (listener != null) {
                listener.onImpressionSuccess(data);
            }
        }

    }

    public ImpressionForwarder(IronSourceImpressionManager owner) {
        this.owner = owner;
    }

}
