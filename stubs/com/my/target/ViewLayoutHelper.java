package com.my.target;

import android.view.View;

/**
 * Stand-in for myTarget's layout helper: measures a view and places it by its measured size. A
 * null or gone view is skipped.
 */
public final class ViewLayoutHelper {
    private static boolean skip(View view) {
        return view == null || view.getVisibility() == View.GONE;
    }

    public static void measure(View view, int width, int height, int mode) {
        if (!skip(view)) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, mode), View.MeasureSpec.makeMeasureSpec(height, mode));
        }
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }

    public static void layoutTopLeft(View view, int top, int left) {
        if (!skip(view)) {
            view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
        }
    }

    public static void layoutTopRight(View view, int top, int right) {
        if (!skip(view)) {
            view.layout(right - view.getMeasuredWidth(), top, right, top + view.getMeasuredHeight());
        }
    }

    public static void layoutBottomLeft(View view, int bottom, int left) {
        if (!skip(view)) {
            view.layout(left, bottom - view.getMeasuredHeight(), left + view.getMeasuredWidth(), bottom);
        }
    }

    public static void layoutBottomRight(View view, int bottom, int right) {
        if (!skip(view)) {
            view.layout(right - view.getMeasuredWidth(), bottom - view.getMeasuredHeight(), right, bottom);
        }
    }

    /** Centres the view's measured size in the box. */
    public static void layoutCenter(View view, int left, int top, int right, int bottom) {
        if (!skip(view)) {
            int l = left + (right - left - view.getMeasuredWidth()) / 2;
            int t = top + (bottom - top - view.getMeasuredHeight()) / 2;
            view.layout(l, t, l + view.getMeasuredWidth(), t + view.getMeasuredHeight());
        }
    }

    /** Places the views left to right from left, gap apart, each centred in a row of the height. */
    public static void layoutRow(int top, int left, int height, int gap, View... views) {
        for (View view : views) {
            if (!skip(view)) {
                layoutCenter(view, left, top, left + view.getMeasuredWidth(), top + height);
                left += view.getMeasuredWidth() + gap;
            }
        }
    }
}
