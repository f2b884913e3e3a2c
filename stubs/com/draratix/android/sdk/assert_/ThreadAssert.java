package com.draratix.android.sdk.assert_;

import android.os.Looper;

/**
 * Stand-in for the DraraTix SDK's thread check: fails when not called on the main thread.
 */
public class ThreadAssert {
    public void runningOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not running on the main thread");
        }
    }
}
