package com.iab.omid.library.jungroup.b;

import com.iab.omid.library.jungroup.a.d_2;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): the SDK's manager (shrunk name), holding the device volume observer.
 */
public final class g {
    private static final g INSTANCE = new g();
    public d_2 d;

    public static g a() {
        return INSTANCE;
    }
}
