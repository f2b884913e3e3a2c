/*
 * Declares a contract for logging named events, setting user properties and creating
 * subscriptions. Callback and Subscription are empty marker types, and every member carries
 * @KeepForSdk.
 */
package analytics4;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

public interface AnalyticsListener2 {
    @KeepForSdk
    interface Callback {}

    @KeepForSdk
    interface Subscription {}

    @KeepForSdk
    void logEvent(@NonNull String name, @NonNull String origin, @Nullable Bundle bundle);

    @KeepForSdk
    void setUserProperty(@NonNull String appId, @NonNull String origin, @NonNull Object bundle);

    /**
     * The result may be null.
     */
    @KeepForSdk
    @Nullable
    Subscription createSubscription(@NonNull String subscription, @NonNull Callback origin);
}
