package com.iab.omid.library.jungroup.b;

import android.view.View;

import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): a registered friendly obstruction (shrunk name).
 */
public final class c_2 {
    public final WeakReference<View> a;
    public final FriendlyObstructionPurpose b;
    public final String c;

    public c_2(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
        this.a = new WeakReference<>(view);
        this.b = purpose;
        this.c = detailedReason;
    }
}
