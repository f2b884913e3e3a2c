package app.ads.listeners;

import com.mopub.common.privacy.ConsentStatus;
import com.mopub.common.privacy.ConsentStatusChangeListener;

import il.q_2;

import zm.i;

/**
 * Sends each new MoPub consent status to the emitter; the previous status and the third flag are
 * ignored.
 */
public final class ConsentChangeListener implements ConsentStatusChangeListener {
    public final q_2 emitter;

    public ConsentChangeListener(q_2 adEmitter) {
        this.emitter = adEmitter;
    }

    @Override
    public final void onConsentStateChange(ConsentStatus consentStatus, ConsentStatus consentStatus2, boolean z) {
        q_2 adEmitter = this.emitter;
        i.e(adEmitter, "$emitter");
        i.e(consentStatus, "$noName_0");
        // All three references are checked first, so a null one throws before anything is sent.
        i.e(consentStatus2, "consentStatusNew");
        ((wl.d_2.a_2) adEmitter).onNext(consentStatus2);
    }
}
