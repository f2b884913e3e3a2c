/*
 * Forwards a dialog click, with the dialog and button index, to one of two static handlers chosen
 * by kind. Kind 0 needs a PrivacySettingsFragment target, and every other kind needs a
 * DraraTixBaseViewController.
 */
package ui.actions;

import android.content.DialogInterface;

import com.lorrafen.consent2.ui.privacysettings.PrivacySettingsFragment;
import com.draratix.android.sdk.activity.DraraTixBaseViewController;
import com.draratix.android.sdk.activity.DraraTixBaseViewController$c;

public final class ClickListener implements DialogInterface.OnClickListener {

    // selects which of the handlers below this instance runs
    public final int kind;
    public final Object target;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // A target of the wrong type for its kind fails with ClassCastException only when the
        // click arrives.
        switch (this.kind) {
            case 0:
                PrivacySettingsFragment.onErrorDialogOk((PrivacySettingsFragment) this.target, dialogInterface, i);
                return;
            default:
                DraraTixBaseViewController$c.a((DraraTixBaseViewController) this.target, dialogInterface, i);
                return;
        }
    }
}
