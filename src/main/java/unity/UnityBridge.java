/*
 * Process-wide holders for a message handler and a Handler. Both may be null, so callers must
 * check.
 */
package unity;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.lorrafen.unity.JavaMessageHandler;

public class UnityBridge {
    @Nullable
    public static JavaMessageHandler messageHandler;
    @Nullable
    public static Handler mainHandler;
}
