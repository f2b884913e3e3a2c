/*
 * Maps ConsentFlowController stream items by kind. Kind 0 turns a Unit tick into a ConsentInfo
 * snapshot built from the ads consent checker, the region provider, the CCPA adapter settings and
 * the GDPR helper. Any other kind turns an integer into a Single that first waits up to one second
 * for a region update, then computes the next consent step and publishes it to the controller's
 * step subject.
 */
package consent4;

import consent.ccpa.UsPrivacyStatus;
import gdpr.Region;
import app.consent.ConsentStatus2;
import java.util.concurrent.Callable;
import consent6.DefaultConfig;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ConsentStateMapper implements Function {
    public final int kind;
    public final ConsentFlowController owner;

    public ConsentStateMapper(ConsentFlowController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                ConsentFlowController owner = this.owner;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(unit, "it");
                // Each source is read once here, so the ConsentInfo is a snapshot and later
                // changes are not reflected in it.
                boolean adsConsent = owner.adsConsentChecker.isGranted();
                Region region = owner.regionProvider.getRegion();
                boolean ccpaApplies = owner.adapterSettings.isConsentGiven();
                UsPrivacyStatus ccpaState = owner.adapterSettings.getState();
                String ccpaString = owner.adapterSettings.getIabCcpaString();
                ConsentStatus2 gdprState = owner.gdprHelper.getState();
                boolean gdprApplies = owner.gdprHelper.isApplied();
                String gdprString = owner.gdprHelper.getConsentString();
                Map<String, Boolean> vendorConsents = owner.gdprHelper.getVendorConsents();
                Map<String, Boolean> partnerConsents = owner.gdprHelper.getPartnerConsents();
                // The constructor takes gdprApplies before gdprState, the reverse of the read
                // order above, so keep argument positions in step with ConsentInfo when editing.
                return new ConsentInfo(adsConsent, region, ccpaApplies, ccpaState, ccpaString, gdprApplies, gdprState, gdprString, vendorConsents, partnerConsents);
            }
            default: {
                ConsentFlowController owner = this.owner;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(num, "it");
                Objects.requireNonNull(DefaultConfig.INSTANCE);
                // If no region arrives within 1000 ms, or observeRegion fails, onErrorComplete
                // turns the error into completion so the step is still computed; onRegionUpdated
                // runs only when a region does arrive.
                Completable completable = owner.regionProvider.observeRegion().timeout(1000L, TimeUnit.MILLISECONDS).doOnSuccess(owner::onRegionUpdated).ignoreElement().onErrorComplete();
                Callable<ConsentStep> fileWriteCallable = () -> { ConsentStep nextStep = owner.nextStep(); owner.stepSubject.onNext(nextStep); return nextStep; };
                // delaySubscription holds off the callable until the completable ends, so nextStep
                // sees any region just applied; the step goes to stepSubject as a side effect and
                // is also emitted by the Single.
                return Single.fromCallable(fileWriteCallable).delaySubscription(completable);
            }
        }
    }
}
