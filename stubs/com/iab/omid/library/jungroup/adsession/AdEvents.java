package com.iab.omid.library.jungroup.adsession;

import com.iab.omid.library.jungroup.adsession.media.VastProperties;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): the ad events of a session (loaded, impression).
 */
public final class AdEvents {
    public final l_2 a;
    public VastProperties loadedProperties;
    public boolean impressionOccurred;

    private AdEvents(l_2 session) {
        this.a = session;
    }

    public static AdEvents createAdEvents(AdSession session) {
        com.iab.omid.library.jungroup.d.c_2.a(session, "AdSession is null");
        // Allows several AdEvents for one session; the OMID SDK throws IllegalStateException when
        // one already exists.
        return new AdEvents((l_2) session);
    }

    public void loaded(VastProperties properties) {
        com.iab.omid.library.jungroup.d.c_2.b(a);
        loadedProperties = properties;
    }

    /** Signals the impression. */
    public void a() {
        com.iab.omid.library.jungroup.d.c_2.b(a);
        impressionOccurred = true;
    }
}
