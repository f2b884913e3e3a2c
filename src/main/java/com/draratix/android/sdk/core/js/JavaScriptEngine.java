/*
 * Contract for a closeable script engine that exposes host objects by name, runs scripts directly
 * or as suspend calls, and reports errors to listeners.
 */
package com.draratix.android.sdk.core.js;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface JavaScriptEngine extends Closeable {
    void addJavascriptInterface(final Object p0, final String p1);

    void addListener(final JavaScriptListener p0);

    Object evaluateSync(final String p0);

    /**
     * May return the coroutine suspended marker rather than a result.
     */
    Object evaluate(final String p0, final Continuation<? super Unit> p1);

    Object evaluateForResponse(final String p0, final Continuation<Object> p1);

    boolean isAvailable();

    Object loadSharedJS(final String p0, final Continuation<? super Boolean> p1);

    void removeListener(final JavaScriptListener p0);
}
