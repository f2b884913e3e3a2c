package com.draratix.android.sdk.core.js;

/**
 * Stand-in for the DraraTix SDK's listener of JavaScript engine errors.
 */
public interface JavaScriptListener {
    void onError(String error);
}
