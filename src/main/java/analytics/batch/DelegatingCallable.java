/*
 * Forwards to one of three calls chosen by kind, casting first and second to the argument types
 * that call needs. If the arguments do not match the kind, the cast fails with ClassCastException
 * when call() runs, not at construction.
 */
package analytics.batch;

import android.content.Intent;

import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.res.IntentLauncher;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingCallable implements Callable {

    // selects which of the calls below this instance makes
    public final int kind;
    public final Object first;
    public final Object second;

    public DelegatingCallable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            // first must be a SessionStorageInitializer and second a non-null Long event id; the
            // delete happens only when call() is invoked.
            case 0: {
                SessionStorageInitializer sessionStorageInitializer = (SessionStorageInitializer) this.first;
                Long eventId = (Long) this.second;
                Intrinsics.checkNotNullParameter(sessionStorageInitializer, "this$0");
                Intrinsics.checkNotNullParameter(eventId, "$eventId");
                return sessionStorageInitializer.eventDao.deleteEvent(eventId);
            }
            // This path makes no null checks, and both values are cast and passed through
            // unchanged.
            case 1:
                return LinkHandlerImpl.g((IntentLauncher) this.first, (Intent) this.second);
            default:
                return BannerViewLoader.h((BannerViewLoader) this.first, (BannerViewLoader.d_2) this.second);
        }
    }
}
