package com.draratix.android.sdk.jsAlertDialog;

import android.content.Context;

import com.draratix.android.sdk.api.data.PresentDialogData;

/**
 * Stand-in for the DraraTix SDK's presenter of dialogs the ad's JavaScript asks for.
 */
public interface AlertDialogPresenter {
    void showDialog(Context context, PresentDialogData presentDialog);

    void dismissDialog();

    void handleButtonClick(String name);

    void onAdDialogOpened();

    void onAdDialogDismissed();
}
