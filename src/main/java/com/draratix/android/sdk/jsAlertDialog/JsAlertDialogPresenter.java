package com.draratix.android.sdk.jsAlertDialog;

import android.content.Context;

import com.draratix.android.sdk.api.data.PresentDialogData;
import com.draratix.android.sdk.webview.WebViewPresenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of the {@link AlertDialogPresenter}
 *
 * Handles presentation logic, including setting up the view and handling
 * user interaction with it.
 */
public final class JsAlertDialogPresenter implements AlertDialogPresenter {
    public final AlertDialogView view;
    public final WebViewPresenter webViewPresenter;
    public final AdDialogPresenter adDialogPresenter;
    /**
     * Local cache for the button action that should take place upon a button click
     */
    public final Map<String, String> buttonActions;

    public JsAlertDialogPresenter(AlertDialogView view, WebViewPresenter webViewPresenter, AdDialogPresenter adDialogPresenter) {
        this.view = view;
        this.webViewPresenter = webViewPresenter;
        this.adDialogPresenter = adDialogPresenter;
        // Insertion order is kept so the buttons are shown in the order the dialog data listed
        // them.
        buttonActions = new LinkedHashMap<>();
        ((JsAlertDialogView) view).setPresenter(this);
    }

    @Override
    public void showDialog(Context context, PresentDialogData presentDialog) {
        // We only display dialogs if they have a message and at least one button
        if (presentDialog.message != null) {
            List<PresentDialogData.Button> buttons = presentDialog.buttons;
            if (buttons != null && !buttons.isEmpty()) {
                buttonActions.clear();
                for (PresentDialogData.Button button : presentDialog.buttons) {
                    String name = button.name;
                    if (name != null) {
                        // Buttons with a null name are skipped; a repeated name keeps its first
                        // position but takes the last value. Entries from earlier dialogs are
                        // cleared first, so only this dialog's names are shown.
                        buttonActions.put(name, button.value);
                    }
                }
                view.showAlertDialog(
                        context,
                        presentDialog.title,
                        presentDialog.message,
                        new ArrayList<>(buttonActions.keySet())
                );
            }
        }
    }

    @Override
    public void dismissDialog() {
        view.dismiss();
    }

    @Override
    public void handleButtonClick(String name) {
        // Names missing from the map give null, which is then ignored.
        String value = buttonActions.get(name);

        // only pass on message if its not 'null' or an empty string.
        if (value != null && value.length() > 0) {
            webViewPresenter.handleMessage(value);
        }
    }

    @Override
    public void onAdDialogOpened() {
        adDialogPresenter.onAdDialogOpened();
    }

    @Override
    public void onAdDialogDismissed() {
        adDialogPresenter.onAdDialogDismissed();
    }
}
