/*
 * Adapts an androidx Observer so that one class can serve several screens: each emitted value is
 * cast and passed, with the stored target, to a static handler chosen by the integer kind. Kinds 0
 * to 3 hand a List, a BrowserState, a ConsentScreen or a String to fragment handlers. Any other
 * kind passes a LifecycleOwner to the view-binding delegate handler.
 */
package app.iab.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.lorrafen.consent2.ui.adpreferences.partners.PartnersFragment;
import com.lorrafen.consent2.ui.browser.BrowserFragment;
import com.lorrafen.consent2.ui.consentrequest.ConsentRequestFragment;
import com.lorrafen.consent2.ui.privacysettings.PrivacySettingsFragment;
import com.lorrafen.extensions.ViewBindingPropertyDelegate;
import com.lorrafen.extensions.ViewBindingPropertyDelegate$1;

import consent.dialog.ConsentScreen;
import web.browser.BrowserState;

import java.util.List;

/**
 * Routes an observed value to one of several handlers, selected by {@code kind}.
 */
public final class ObserverDispatcher implements Observer {

    public final Object target;

    public final int kind;

    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts happen on each call, so a value of the wrong type for the chosen kind fails with
     * ClassCastException only when it is emitted, not when the observer is built.
     */
    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                PartnersFragment.a((PartnersFragment) target, (List) value);
                break;
            case 1:
                BrowserFragment.c((BrowserFragment) target, (BrowserState) value);
                break;
            case 2:
                ConsentRequestFragment.c((ConsentRequestFragment) target, (ConsentScreen) value);
                break;
            case 3:
                PrivacySettingsFragment.b((PrivacySettingsFragment) target, (String) value);
                break;
            default:
                ViewBindingPropertyDelegate$1.a((ViewBindingPropertyDelegate) target, (LifecycleOwner) value);
        }
    }
}
