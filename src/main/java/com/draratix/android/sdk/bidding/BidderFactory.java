package com.draratix.android.sdk.bidding;

import com.draratix.android.sdk.core.js.JavaScriptEngine;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provider of [JsBiddingController] instances.
 */
public final class BidderFactory {

    /**
     * Create a [JsBiddingController] instance that runs in the given environment.
     *
     * @param engine The [JavaScriptEngine] in which to run the API.
     */
    public static final JsBiddingController create(JavaScriptEngine engine) {
          // A null engine throws, and the message names it "jsEngine".
          Intrinsics.checkNotNullParameter(engine, "jsEngine");
          return new JsBiddingController(engine);
    }
}
