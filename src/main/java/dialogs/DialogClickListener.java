/*
 * Routes a dialog button click to one of two static handlers chosen by kind, and passes on the
 * dialog and the clicked button index unchanged.
 */
package dialogs;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.lorrafen.lanvitec.ui.LanviTecDialogCampaignDialog;
import com.draratix.android.sdk.webview.f_2;

/**
 * kind 0 expects a LanviTecDialogCampaignDialog as target; any other kind expects a JsResult.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The target is not checked here. A target of the wrong type fails with ClassCastException
     * only when a click arrives.
     */
    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                LanviTecDialogCampaignDialog.onPositiveClick((LanviTecDialogCampaignDialog) this.target, dialogInterface, i);
                return;
            default:
                f_2.b((JsResult) this.target, dialogInterface, i);
                return;
        }
    }
}
