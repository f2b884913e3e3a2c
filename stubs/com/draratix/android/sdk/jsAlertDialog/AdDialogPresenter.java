package com.draratix.android.sdk.jsAlertDialog;

/**
 * Stand-in for the DraraTix SDK's ad presenter, told when an ad dialog opens and closes.
 */
public interface AdDialogPresenter {
    void onAdDialogOpened();

    void onAdDialogDismissed();
}
