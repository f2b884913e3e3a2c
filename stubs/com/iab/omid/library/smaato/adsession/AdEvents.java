package com.iab.omid.library.smaato.adsession;

/**
 * Stand-in for the IAB Open Measurement SDK (Smaato partner build): the ad events of a session.
 */
public class AdEvents {
    private boolean loaded;
    private boolean impressionOccurred;

    public void loaded() {
        loaded = true;
    }

    public void impressionOccurred() {
        impressionOccurred = true;
    }
}
