package com.iab.omid.library.jungroup.b;

import com.iab.omid.library.jungroup.adsession.l_2;

import java.util.ArrayList;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): the registry of ad sessions (shrunk name): a holds every session, b the started ones.
 */
public final class a_2 {
    public static final a_2 c = new a_2();
    public final ArrayList<l_2> a = new ArrayList<>();
    public final ArrayList<l_2> b = new ArrayList<>();

    /** Whether a started session is registered. */
    public boolean b() {
        return !b.isEmpty();
    }
}
