package app.ads.impression;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import kotlin.Unit;

public final class ImpressionDataObserver implements ImpressionDataListener {

    public final IronSourceBannerController owner;

    public ImpressionDataObserver(IronSourceBannerController owner) {
        this.owner = owner;

    }

    @Override
    public final void onImpressionSuccess(final ImpressionData impressionData) {
        // The data is stored before the signal is emitted, so anything reacting to owner.subject
        // can already read owner.impressionData.
        owner.impressionData = impressionData;
        owner.subject.onNext(Unit.INSTANCE);
    }
}
