package com.draratix.android.sdk.utility;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for the DraraTix SDK's dialog button listener: forwards clicks to the listener given,
 * and is attached to the dialog once it is shown.
 */
public final class DialogButtonHandler implements DialogInterface.OnClickListener {
    private DialogInterface.OnClickListener listener;
    private AlertDialog dialog;

    public DialogButtonHandler(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onClick(dialog, which);
        }
    }

    public void attach(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
