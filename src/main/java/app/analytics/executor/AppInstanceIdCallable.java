/*
 * A Callable that, when run, returns whatever analytics.a.zzk() yields on the wrapped
 * FirebaseAnalytics. The result may be null, and any exception that call throws propagates out of
 * call.
 */
package app.analytics.executor;

import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {

    public final FirebaseAnalytics analytics;

    public AppInstanceIdCallable(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    @Nullable
    public final Object call() throws Exception {
        return analytics.a.zzk();
    }
}
