package crashlytics;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import analytics4.AnalyticsListener2;
import events.EventReceiver;

import java.util.Locale;

/**
 * A class for listening to Analytics events.
 */
public class AnalyticsEventListener implements AnalyticsListener2.Callback {
    public EventReceiver fallbackListener;
    public EventReceiver clxListener;

    /**
     * Receives an analytics message and forwards its event to the matching listener.
     *
     * @param origin message ID
     * @param extras a bundle containing "name" and "params"
     */
    @Override
    public void onMessageReceived(int origin, @Nullable Bundle extras) {
        // The format call is skipped unless verbose logging is on for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v(
                    "FirebaseCrashlytics", String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", origin, extras), null);
        }
        // The name is read before anything else; without one the message is dropped.
        final String name = extras == null ? null : extras.getString("name");
        if (name == null) return;
        Bundle params = extras.getBundle("params");
        // A missing params bundle becomes an empty one, so the origin lookup works and listeners
        // never get null params.
        if (params == null) {
            params = new Bundle();
        }
        EventReceiver listener = null;
        // Only an origin of exactly "clx" goes to clxListener; any other or missing origin goes to
        // the fallback.
        if ("clx".equals(params.getString("_o"))) {
            listener = clxListener;
        } else { //Fallback to any listener.
            listener = fallbackListener;
        }
        // If the chosen listener is unset, the event is dropped and the other listener is not
        // tried.
        if (listener != null) {
            listener.onEvent(name, params);
        }
    }
}
