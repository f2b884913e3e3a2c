package com.draratix.android.sdk.jsAlertDialog;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for the DraraTix SDK's dialog view of an AlertDialogPresenter.
 */
public interface AlertDialogView {
    void showAlertDialog(Context context, String title, String message, List<String> buttonTexts);

    void setPresenter(Object presenter);

    void dismiss();
}
