/*
 * An ImageView, built from a context alone, that shows an ad's AdChoices icon.
 */
package com.my.target;

import android.content.Context;
import android.widget.ImageView;

/**
 * The view of an ad's AdChoices icon.
 */
public class AdChoicesIconView extends ImageView {
    public AdChoicesIconView(Context context) {
        super(context);
    }
}
