/*
 * Sends an ACTION_VIEW intent for the parsed URL and leaves the choice of app to the system.
 */
package com.my.target;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Opens a URL in the browser.
 */
public final class UrlOpener {
    public static void open(@NonNull String url, @NonNull Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a context that is not an activity start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
