/*
 * One Consumer class serves two callbacks, chosen by the id given to the constructor along with
 * the two captured objects f$0 and f$1. Id 0 receives consent data, then builds and loads a
 * DTBAdRequest whose result goes to the captured emitter. Any other id receives a Throwable and
 * reports the captured campaign to the owner's listener as an impression failure.
 */
package ads.amazon2;

import com.amazon.device.ads.DTBAdRequest;
import com.lorrafen.lanvitec.model.Campaign;

import app.mapping.ConnectionOwner;
import campaigns.CampaignListener;
import consent4.ConsentInfo;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;
import promo.AdsState;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ImpressionCallback implements Consumer {
    /**
     * Fixed at construction; 0 selects the consent branch and every other value selects the error
     * branch.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public ImpressionCallback(Object obj, Object obj2, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // nl.e_2
    public final void accept(Object obj) {
        String str;
        switch (this.$r8$classId) {
            case 0:
                DtbBidRequest dtbBidRequest = (DtbBidRequest) this.f$0;
                ObservableEmitter adEmitter = (ObservableEmitter) this.f$1;
                ConsentInfo consentInfo = (ConsentInfo) obj;
                Intrinsics.checkNotNullParameter(dtbBidRequest, "this$0");
                Intrinsics.checkNotNullParameter(adEmitter, "$emitter");
                // slotId gets the raw CCPA string, null included, before the request is built.
                dtbBidRequest.slotId = consentInfo.getCcpaString();
                DTBAdRequest dTBAdRequest = new DTBAdRequest();
                String ccpaString = consentInfo.getCcpaString();
                // A null CCPA string is replaced with an empty string, so the us_privacy target is
                // always set.
                if (ccpaString == null) {
                    str = "";
                } else {
                    str = ccpaString;
                }
                dTBAdRequest.putCustomTarget("us_privacy", str);
                dTBAdRequest.setSizes(dtbBidRequest.adSize);
                // The load result reaches adEmitter only through the DtbAdCallback built here.
                dTBAdRequest.loadAd(new DtbAdCallback(adEmitter));
                return;
            default:
                ConnectionOwner connectionOwner = (ConnectionOwner) this.f$0;
                Campaign campaign = (Campaign) this.f$1;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(connectionOwner, "this$0");
                Intrinsics.checkNotNullParameter(campaign, "$campaign");
                AdsState adsState = AdsState.INSTANCE;
                Intrinsics.stringPlus("Error on trackImpression", th.getLocalizedMessage());
                Objects.requireNonNull(adsState);
                ((CampaignListener) connectionOwner.listener).onImpressionFailed(campaign, -1, -1);
                return;
        }
    }
}
