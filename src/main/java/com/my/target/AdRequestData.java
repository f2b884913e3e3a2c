/*
 * Carries an ad request's progress, which ProgressBarLoader copies into a bar.
 */
package com.my.target;

/**
 * The state of an ad request: its progress in percent.
 */
public class AdRequestData {
    private int progress;

    public int getProgress() {
        return progress;
    }
}
