/*
 * Measures how much of a view's area shows on screen; a view that has no size, is hidden or is
 * fully clipped gives 0.
 */
package com.my.target;

import android.graphics.Rect;
import android.view.View;

/**
 * View helpers of the myTarget SDK.
 */
public final class ViewUtils {
    /** The share of the view's area that is visible on screen, from 0 to 1. */
    public static double getVisibleFraction(View view) {
        int area = view.getWidth() * view.getHeight();
        Rect visible = new Rect();
        if (area <= 0 || !view.isShown() || !view.getGlobalVisibleRect(visible)) {
            return 0.0d;
        }
        // For example, a 100×200 view with a 100×50 visible rect gives 5000 / 20000 = 0.25.
        return (double) (visible.width() * visible.height()) / area;
    }
}
