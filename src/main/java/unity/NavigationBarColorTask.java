/*
 * Runnable chosen by an integer kind, with two shared instances. Kind 0 resets the navigation bar
 * of UnityUtils.activity to the stored default color, and any other kind calls ib_2.e(). Kind 0
 * changes the window, so it belongs on the UI thread.
 */
package unity;

import com.lorrafen.unity.UnityUtils;
import com.ogury.ed.internal.ib_2;

public final class NavigationBarColorTask implements Runnable {
    public static final NavigationBarColorTask NAVIGATION_BAR_COLOR = new NavigationBarColorTask(0);
    public static final NavigationBarColorTask OGURY_INIT = new NavigationBarColorTask(1);
    public final int kind;

    public NavigationBarColorTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0:
                UnityUtils.activity.getWindow().setNavigationBarColor(UnityUtils.defaultNavBarColor);
            break;
            default:
                ib_2.e();
            break;
        }
    }
}
