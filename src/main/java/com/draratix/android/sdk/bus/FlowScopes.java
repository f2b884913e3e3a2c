/*
 * Factory that, after rejecting a null flow or scope, wraps both in a new
 * DefaultFilterEventCollector exposed only through the EventCollector interface.
 */
package com.draratix.android.sdk.bus;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.jvm.internal.Intrinsics;

public final class FlowScopes {
    /**
     * Wraps the flow in a [FilterEventCollector] bound to the given scope.
     */
    public static final <T extends Event> EventCollector<T> create(SharedFlow<T> flow, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Each call builds a fresh collector; nothing is cached.
        return new DefaultFilterEventCollector<>(flow, scope);
    }
}
