package tq;

import android.util.Log;

/**
 * Stands in for the Zendesk Belvedere logger (not served), under the name the code calls.
 */
public final class n_2 {

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
