/*
 * Builds the engine as a QuickJSEngine that runs suspend evaluations on Dispatchers.Default.
 */
package com.draratix.android.sdk.core.js;

import kotlinx.coroutines.Dispatchers;

public final class JavaScriptEngineFactory {
    public static final JavaScriptEngine createJavaScriptEngine() {
        return new QuickJSEngine(Dispatchers.getDefault());
    }
}
