/*
 * Returns the Unity player's current activity, or null when the field is unset or when reading it
 * throws any Error or Exception.
 */
package unity;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.unity3d.player.UnityPlayer;

public final class UnityActivityProvider {
    @Nullable
    public static Activity getCurrentActivity() {
        try {
            return UnityPlayer.currentActivity;
        } catch (Error | Exception e) {
            return null;
        }
    }
}
