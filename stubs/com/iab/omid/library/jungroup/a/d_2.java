package com.iab.omid.library.jungroup.a;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): the device volume observer (shrunk name), registered on the context a.
 */
public final class d_2 extends ContentObserver {
    public final Context a;

    public d_2(Handler handler, Context context) {
        super(handler);
        this.a = context;
    }
}
