/*
 * Builds network-related values from a NetworkMonitor for use inside RxJava operators, and both
 * branches ignore the incoming item.
 */
package io.tasks;

import ads.analytics.AnalyticsModule;
import app.network.NetworkMonitor;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * The kind selects the mapping: 0 maps any integer to a one-shot network availability stream,
 * anything else maps a unit to the active network type.
 */
public final class ConnectionMapper implements Function {
    public final int kind;
    public final NetworkMonitor connectionManager;

    public ConnectionMapper(NetworkMonitor networkMonitor, int kind) {
        this.kind = kind;
        this.connectionManager = networkMonitor;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                NetworkMonitor networkMonitor = this.connectionManager;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(networkMonitor, "$connectionManager");
                Intrinsics.checkNotNullParameter(num, "it");
                Objects.requireNonNull(AnalyticsModule.INSTANCE);
                // Waits for the first true from the availability stream and then completes. False
                // values are dropped, so if the network never becomes available nothing is
                // emitted. The integer that triggered the call is not used.
                return networkMonitor.observeNetworkAvailable().filter(available -> available).take(1L);
            default:
                NetworkMonitor networkMonitor2 = this.connectionManager;
                Unit unit = (Unit) obj;
                NetworkMonitor.Companion companion = NetworkMonitor.Companion;
                Intrinsics.checkNotNullParameter(networkMonitor2, "this$0");
                Intrinsics.checkNotNullParameter(unit, "it");
                // Called once per incoming Unit, and whatever it returns is passed on as is.
                return networkMonitor2.getActiveNetworkType();
        }
    }
}
