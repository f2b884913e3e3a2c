package com.iab.omid.library.jungroup.adsession;

import android.view.View;

import com.iab.omid.library.jungroup.b.a_2;
import com.iab.omid.library.jungroup.b.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): the ad session (shrunk name). It holds the ad view (d), the friendly obstructions (c) and
 * the publisher of its events (e); g_3 is set once the session is finished.
 */
public final class l_2 extends AdSession {
    public final AdSessionConfiguration configuration;
    public final AdSessionContext context;
    public final List<c_2> c = new ArrayList<>();
    public com.iab.omid.library.jungroup.e.a_2 d = new com.iab.omid.library.jungroup.e.a_2(null);
    public com.iab.omid.library.jungroup.publisher.a_2 e;
    public boolean f;
    public boolean g_3;

    public l_2(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
        this.e = new com.iab.omid.library.jungroup.publisher.a_2(context.webView);
        a_2.c.a.add(this);
    }

    /** The obstruction registered for the view, or null. */
    public c_2 a(View view) {
        for (c_2 obstruction : c) {
            if (obstruction.a.get() == view) {
                return obstruction;
            }
        }
        return null;
    }

    /** The ad view. */
    public View b() {
        return d.get();
    }

    @Override
    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
        if (!g_3 && a(view) == null) {
            c.add(new c_2(view, purpose, detailedReason));
        }
    }

    @Override
    public void a() {
        if (!f) {
            f = true;
            a_2.c.b.add(this);
        }
    }
}
