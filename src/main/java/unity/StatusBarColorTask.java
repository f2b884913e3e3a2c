/*
 * Runnable chosen by an integer kind, with two shared instances. Kind 0 restores the stored
 * default status bar color on the window of UnityUtils.activity, and any other kind calls
 * NativeAd.a(). Kind 0 changes the window, so it belongs on the UI thread.
 */
package unity;

import com.lorrafen.unity.UnityUtils;
import com.smaato.sdk.nativead.NativeAd;

public final class StatusBarColorTask implements Runnable {
    public static final StatusBarColorTask STATUS_BAR_COLOR = new StatusBarColorTask(0);
    public static final StatusBarColorTask NATIVE_AD_INIT = new StatusBarColorTask(1);
    public final int kind;

    public StatusBarColorTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0:
                UnityUtils.activity.getWindow().setStatusBarColor(UnityUtils.defaultStatusBarColor);
            break;
            default:
                NativeAd.a();
            break;
        }
    }

}
