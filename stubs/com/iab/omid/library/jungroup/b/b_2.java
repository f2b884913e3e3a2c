package com.iab.omid.library.jungroup.b;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): the SDK's shared state (shrunk name), reset when the last session finishes.
 */
public final class b_2 {
    public static final b_2 d = new b_2();
    public boolean a;
    public boolean b;
    public Object c;
}
