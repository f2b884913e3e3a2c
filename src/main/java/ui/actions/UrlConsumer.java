/*
 * Consumers bound to one URL string. Kind 0 passes the URL and an emitted HashMap to the privacy
 * settings fragment's logging helper. Every other kind receives a Throwable for that URL and reads
 * its message.
 */
package ui.actions;

import ads.state.AdsState;

import com.lorrafen.consent2.ui.privacysettings.PrivacySettingsFragment;

import java.util.HashMap;
import java.util.Objects;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class UrlConsumer implements Consumer {

    // selects which of the handlers below this instance runs
    public final int kind;
    public final String url;

    public UrlConsumer(String str, int kind) {
        this.kind = kind;
        this.url = str;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PrivacySettingsFragment.logLoadingUrl(this.url, (HashMap) obj);
                return;
            default:
                String innerUrl = this.url;
                Throwable th = (Throwable) obj;
                // A null URL throws here before the error is read, and a null error then throws on
                // getMessage.
                Intrinsics.checkNotNullParameter(innerUrl, "$innerUrl");
                AdsState adsState = AdsState.INSTANCE;
                th.getMessage();
                Objects.requireNonNull(adsState);
                return;
        }
    }
}
