package com.iab.omid.library.smaato.adsession.media;

/**
 * Stand-in for the IAB Open Measurement SDK (Smaato partner build): the video events of a session; the stand-in keeps the last one.
 */
public class MediaEvents {
    private String lastEvent;

    public void firstQuartile() {
        lastEvent = "firstQuartile";
    }

    public void midpoint() {
        lastEvent = "midpoint";
    }

    public void thirdQuartile() {
        lastEvent = "thirdQuartile";
    }

    public void complete() {
        lastEvent = "complete";
    }

    public void pause() {
        lastEvent = "pause";
    }

    public void resume() {
        lastEvent = "resume";
    }

    public void skipped() {
        lastEvent = "skipped";
    }

    public void bufferStart() {
        lastEvent = "bufferStart";
    }

    public void bufferFinish() {
        lastEvent = "bufferFinish";
    }
}
