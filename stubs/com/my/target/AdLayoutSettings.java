package com.my.target;

import android.view.View;

/**
 * Stand-in for myTarget's layout settings: the listener a layout hands its clicks to.
 */
public interface AdLayoutSettings {
    interface ClickListener extends View.OnClickListener {
    }
}
