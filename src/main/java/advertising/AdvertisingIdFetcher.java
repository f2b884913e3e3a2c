package advertising;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.environment.c.a_2;
import com.ironsource.environment.h_2;

// Fetches the advertising id and the limit-ad-tracking flag and hands them to the listener.
public final class AdvertisingIdFetcher implements Runnable {

    public a_2 listener;
    public Context context;

    public AdvertisingIdFetcher(final a_2 listener, final Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            a_2 _listener = this.listener;
            Context _context = this.context;
            if (_context != null) {
                try {
                    // Element 0 is read as the id and element 1 as the flag; a shorter array
                    // throws here and is caught below.
                    String[] result = h_2.a(_context);
                    String AdID = result[0];
                    // Gives true only for "true" in any case; null or any other text gives false.
                    Boolean isLAT = Boolean.valueOf(result[1]);
                    // Nothing is reported when the id is null or empty.
                    if (!TextUtils.isEmpty(AdID)) {
                        _listener.a("gaid", AdID);
                        _listener.a("lat", isLAT);
                    }
                } catch (Exception e) {
                    // Failures are only printed, so the listener gets no values on this run.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The task is over, so mark it as no longer running.
        this.listener.b.set(false);
    }
}
