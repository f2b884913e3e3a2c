/*
 * Adapts MoPub consent-status callbacks into an RxJava stream by pushing each new consent status
 * into the emitter given at construction. The previous status and the boolean flag are checked or
 * ignored and are never emitted, so subscribers see only the latest status.
 */
package app.ads.listeners;

import com.mopub.common.privacy.ConsentStatus;
import com.mopub.common.privacy.ConsentStatusChangeListener;

import io.reactivex.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentChangeListener implements ConsentStatusChangeListener {
    /**
     * Shared with whoever created this listener; every consent change is forwarded here with
     * onNext.
     */
    public final ObservableEmitter emitter;

    public ConsentChangeListener(ObservableEmitter adEmitter) {
        this.emitter = adEmitter;
    }

    @Override
    public final void onConsentStateChange(ConsentStatus consentStatus, ConsentStatus consentStatus2, boolean z) {
        ObservableEmitter adEmitter = this.emitter;
        // These Kotlin checks throw a NullPointerException before anything is emitted if the
        // emitter, old status or new status is null.
        Intrinsics.checkNotNullParameter(adEmitter, "$emitter");
        Intrinsics.checkNotNullParameter(consentStatus, "$noName_0");
        Intrinsics.checkNotNullParameter(consentStatus2, "consentStatusNew");
        adEmitter.onNext(consentStatus2);
    }
}
