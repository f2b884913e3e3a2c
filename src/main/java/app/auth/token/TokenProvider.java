package app.auth.token;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

/**
 * Exposes a token, either directly or through a {@link Task}.
 */
@KeepForSdk
public interface TokenProvider {

    /**
     * Registers a listener.
     */
    @KeepForSdk
    void addListener(Listener listener);

    /**
     * Listener type accepted by {@link #addListener(Listener)}.
     */
    @KeepForSdk
    interface Listener {
    }

    /**
     * @return A Task that will be completed with the token.
     */
    @NonNull
    @KeepForSdk
    Task<String> getTokenTask();

    /**
     * @return The current token, which may be null.
     */
    @Nullable
    @KeepForSdk
    String getToken();
}
