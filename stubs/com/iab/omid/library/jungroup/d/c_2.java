package com.iab.omid.library.jungroup.d;

import com.iab.omid.library.jungroup.adsession.l_2;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): argument and state checks (shrunk name).
 */
public final class c_2 {
    /** Throws IllegalArgumentException with the message when the value is null. */
    public static void a(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IllegalStateException when the session is finished. */
    public static void b(l_2 session) {
        if (session.g_3) {
            throw new IllegalStateException("AdSession is finished");
        }
    }
}
