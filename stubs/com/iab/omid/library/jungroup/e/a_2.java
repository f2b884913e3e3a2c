package com.iab.omid.library.jungroup.e;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): the weakly held ad view of a session (shrunk name).
 */
public final class a_2 extends WeakReference<View> {
    public a_2(View view) {
        super(view);
    }
}
