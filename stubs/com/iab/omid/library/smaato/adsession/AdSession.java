package com.iab.omid.library.smaato.adsession;

/**
 * Stand-in for the IAB Open Measurement SDK (Smaato partner build): a measured ad session.
 */
public class AdSession {
    private boolean started;

    public void start() {
        started = true;
    }
}
