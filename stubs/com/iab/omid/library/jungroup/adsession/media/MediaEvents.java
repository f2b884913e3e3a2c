package com.iab.omid.library.jungroup.adsession.media;

import com.iab.omid.library.jungroup.adsession.AdSession;
import com.iab.omid.library.jungroup.adsession.l_2;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): the video events of a session, published through the session's publisher.
 */
public final class MediaEvents {
    public final l_2 a;

    private MediaEvents(l_2 session) {
        this.a = session;
    }

    public static MediaEvents createMediaEvents(AdSession session) {
        com.iab.omid.library.jungroup.d.c_2.a(session, "AdSession is null");
        return new MediaEvents((l_2) session);
    }

    public void start(float duration, float volume) {
        com.iab.omid.library.jungroup.d.c_2.b(a);
        // Ignores duration and volume; the OMID SDK rejects a non-positive duration or a volume
        // outside 0 to 1.
        com.iab.omid.library.jungroup.b.f_2.a.a(a.e.c(), "start", null);
    }

    public void adUserInteraction(InteractionType type) {
        com.iab.omid.library.jungroup.d.c_2.a(type, "InteractionType is null");
        com.iab.omid.library.jungroup.d.c_2.b(a);
        com.iab.omid.library.jungroup.b.f_2.a.a(a.e.c(), "adUserInteraction", null);
    }
}
