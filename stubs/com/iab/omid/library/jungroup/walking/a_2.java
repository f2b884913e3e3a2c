package com.iab.omid.library.jungroup.walking;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): the reset of the tree walker after the last session (shrunk name).
 */
public final class a_2 implements Runnable {
    private final b_2 walker;

    public a_2(b_2 walker) {
        this.walker = walker;
    }

    @Override
    public void run() {
        walker.a.clear();
    }
}
