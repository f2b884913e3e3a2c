/*
 * Gives the display metrics of an activity's resources, such as density and pixel sizes.
 */
package activityutil;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Maps an activity to the display metrics of its resources.
 */
public final class ActivityFunctions {

    public static DisplayMetrics map(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }
}
