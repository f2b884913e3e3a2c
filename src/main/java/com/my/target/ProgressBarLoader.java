/*
 * Copies a request's progress into a ProgressBar, which clamps it to the bar's range.
 */
package com.my.target;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;

/**
 * Shows the progress of an ad request in a progress bar.
 */
public final class ProgressBarLoader {
    public static void updateProgressBar(@NonNull ProgressBarLoader loader, @NonNull AdRequestData data, @NonNull ProgressBar progressBar) {
        progressBar.setProgress(data.getProgress());
    }
}
