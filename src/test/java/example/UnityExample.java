package example;

import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.Looper;

import com.lorrafen.modules.unity.UnityPlugin;
import com.lorrafen.unity.JavaMessageHandler;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does Unity's part, and no more: its player activity runs, it hands UnityPlugin.UnityInit a
 * handler that prints every message it gets, then calls each plugin method that is in the build
 * and prints what comes back. Not a test: run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void run() {
        UnityPlayerActivity player = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        JavaMessageHandler handler = (name, data) -> System.out.println("message " + name + " " + data);
        UnityPlugin.UnityInit("{\"logs\":true}", handler);

        System.out.println("GetModuleVersion: " + UnityPlugin.GetModuleVersion());
        System.out.println("getStreamVolume(music): " + UnityPlugin.getStreamVolume(AudioManager.STREAM_MUSIC));
        System.out.println("isStreamMute(music): " + UnityPlugin.isStreamMute(AudioManager.STREAM_MUSIC));
        UnityPlugin.HideStatusBar();
        System.out.println("HideStatusBar, window flags: 0x" + Integer.toHexString(player.getWindow().getAttributes().flags));
        UnityPlugin.ShowStatusBar();
        System.out.println("ShowStatusBar, window flags: 0x" + Integer.toHexString(player.getWindow().getAttributes().flags));

        shadowOf(Looper.getMainLooper()).idle();
    }
}
