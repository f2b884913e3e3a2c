package com.draratix.android.sdk.bus;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

public final class FlowScopes {
    /**
     * Wraps the flow in a [FilterEventCollector] bound to the given scope.
     */
    public static final <T extends Event> FilterEventCollector<T> create(Flow<? extends T> flow, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        Intrinsics.checkNotNullParameter(scope, "scope");
        return new FilterEventCollector<>(flow, scope);
    }
}
