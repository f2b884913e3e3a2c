package com.draratix.android.sdk.jsAlertDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.draratix.android.sdk.utility.DialogButtonHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of {@link AlertDialogView}
 *
 * Handles user interaction with the generated AlertDialog and notifies
 * the {@link AlertDialogPresenter} accordingly.
 */
public final class JsAlertDialogView implements AlertDialogView {
    public AlertDialogPresenter presenter;
    public AlertDialog dialog;

    @Override
    public void showAlertDialog(Context context, String title, String message, List<String> buttonTexts) {
        List<DialogButtonHandler> buttonHandlers = new ArrayList<>();

        // Not cancelable, so the dialog can only be closed by a button or by dismiss().
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .create();

        int index = 0;
        for (String buttonName : buttonTexts) {
            // At most 3 buttons are added to a dialog
            if (index < 3) {
                // The click listener is wrapped by the DialogButtonHandler
                // so we can execute some statements when the button is interacted with
                DialogInterface.OnClickListener listener = (clickedDialog, which) -> {
                    // Dismissing first means the dismiss listener runs before the presenter
                    // handles the click.
                    clickedDialog.dismiss();
                    getPresenter().handleButtonClick(buttonName);
                };
                DialogButtonHandler handler = new DialogButtonHandler(listener);
                buttonHandlers.add(handler);
                // setButton expects a DialogInterface.BUTTON_X field as buttonId.
                // These ids are, however, defined as -1, -2, -3 etc.
                dialog.setButton(-index - 1, buttonName, handler);
            }
            index++;
        }
        // Operation to execute when the dialog is dismissed
        dialog.setOnDismissListener(dismissedDialog -> {
            // Clearing the field makes a later dismiss() a no-op for this dialog.
            dialog = null;
            getPresenter().onAdDialogDismissed();
        });

        dialog.show();

        // Handlers are attached only after show(), once the dialog exists on screen.
        for (DialogButtonHandler handler : buttonHandlers) {
            handler.attach(dialog);
        }

        // Opened is reported after the dialog is shown and its handlers are attached.
        getPresenter().onAdDialogOpened();
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (AlertDialogPresenter) presenter;
    }

    @Override
    public void dismiss() {
        // Read into a local so the null check and the dismiss use the same reference.
        AlertDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public AlertDialogPresenter getPresenter() {
        AlertDialogPresenter presenter = this.presenter;
        if (presenter == null) {
            // Fails fast when setPresenter was never called, instead of a NullPointerException
            // inside a listener.
            throw new IllegalStateException("presenter has not been initialized");
        }
        return presenter;
    }
}
