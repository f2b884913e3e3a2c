/*
 * Runnable chosen by an integer kind, with three shared instances. Kind 0 clears two window flags
 * on UnityUtils.activity, kind 1 calls FunctionUtils.c(), and any other kind calls
 * VastVideoPlayerPresenter.b(). Kind 0 changes the window, so it belongs on the UI thread.
 */
package unity;

import com.lorrafen.unity.UnityUtils;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;

public final class WindowFlagsTask implements Runnable {
    public static final WindowFlagsTask FULLSCREEN_CLEAR = new WindowFlagsTask(0);
    public static final WindowFlagsTask FUNCTION_UTILS_INIT = new WindowFlagsTask(1);
    public static final WindowFlagsTask VAST_PLAYER_INIT = new WindowFlagsTask(2);
    public final int kind;

    public WindowFlagsTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0:
                // Each call removes one flag and leaves the others unchanged; clearing a flag that
                // is not set has no effect.
                UnityUtils.activity.getWindow().clearFlags(524288);
                UnityUtils.activity.getWindow().clearFlags(4194304);
            break;
            case 1:
                FunctionUtils.c();
            break;
            default:
                VastVideoPlayerPresenter.b();
            break;
        }
    }

}
