/*
 * Builds a tinted copy of a drawable whose colour follows its view state, using colours from the
 * current theme. resolveColor reads one colour attribute from the theme. tintDrawable combines two
 * such colours and the theme's disabled alpha into a ColorStateList, then applies it through a
 * compat wrapper.
 */
package ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.unity3d.player.R;

public class TintUtils {

    public static int resolveColor(Context context, @AttrRes int attrRes, int defaultValue) {
        // With a one-element attribute array the colour sits at index 0. The array is recycled in
        // finally, so it is released even if getColor throws.
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{ attrRes });
        try {
            return ta.getColor(0, defaultValue);
        } finally {
            ta.recycle();
        }
    }

    public static Drawable tintDrawable(View view, @DrawableRes int drawableResId) {
        Context context = view.getContext();
        // ColorStateList uses the first row that matches, so the order matters. Disabled wins over
        // indeterminate, which wins over checked, and the wildcard catches every other state.
        int[][] states = new int[][]{
                new int[]{ -android.R.attr.state_enabled }, //disabled
                new int[]{ R.attr.state_indeterminate }, //indeterminate
                new int[]{ android.R.attr.state_checked },
                StateSet.WILD_CARD
        };
        int colorControlNormalId = com.draratix.android.R.attr.colorControlNormal;
        int defaultControlNormalColor = Color.DKGRAY;
        int colorControlNormal = resolveColor(context, colorControlNormalId, defaultControlNormalColor);
        int colorControlActivated = resolveColor(context, com.draratix.android.R.attr.colorControlActivated, Color.CYAN);

        float disabledAlpha;
        TypedValue ta = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, ta, true)) {
            disabledAlpha = ta.getFloat();
        } else {
            // Fallback used when the theme does not define disabledAlpha.
            disabledAlpha = 0.25f;
        }
        // Only the alpha channel is scaled. For example, a normal colour with alpha 255 and
        // disabledAlpha 0.25 gives round(63.75) = 64, while red, green and blue stay unchanged.
        int disabledColor = Color.argb(Math.round(Color.alpha(colorControlNormal) * disabledAlpha),
                Color.red(colorControlNormal),
                Color.green(colorControlNormal),
                Color.blue(colorControlNormal));

        // Each colour lines up with the state row at the same index. Disabled gets the faded
        // colour, indeterminate and the wildcard get colorControlNormal, and checked gets
        // colorControlActivated.
        int[] colors = new int[]{
                disabledColor,
                colorControlNormal,
                colorControlActivated,
                colorControlNormal
        };
        ColorStateList tintList = new ColorStateList(states, colors);
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableResId);
        // The result of wrap is kept because it may be a different object from the loaded
        // drawable, and the tint list is set on that wrapped object.
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(drawable, tintList);
        return drawable;
    }

}
