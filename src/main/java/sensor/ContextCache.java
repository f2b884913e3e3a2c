/*
 * Holds one process-wide context and name list, created lazily by getInstance behind a
 * double-checked lock.
 */
package sensor;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ContextCache {

    public static ContextCache instance;

    public Context context = null;

    public List<String> names = new ArrayList<>();

    public ContextCache(Context context) {

        this.context = context;
    }

    public static ContextCache getInstance(Context context) {
        if (instance == null) {
            synchronized (ContextCache.class) {
                if (instance == null) {
                    // Only the first caller's context is kept; contexts passed on later calls are
                    // ignored.
                    instance = new ContextCache(context);
                }
            }
        }
        return instance;
    }
}
