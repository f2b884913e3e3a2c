/*
 * Connects Crashlytics to an analytics dependency supplied through a Deferred. The constructor
 * first installs a default event source and a default event logger, then registers a handler with
 * the deferred provider. A list of event source listeners is kept under this object's lock.
 */
package crashlytics;

import androidx.annotation.GuardedBy;

import java.util.ArrayList;
import java.util.List;

import analytics4.AnalyticsListener2;
import events.DefaultEventLogger;
import events.EventLogger;
import inject.Deferred;
import provider.DeferredProvider;
import sources.DefaultEventSource;
import sources.EventSource;
import sources.EventSourceListener;

/**
 * Holds the analytics dependency together with the current event source and event logger.
 */
public class CrashlyticsAnalyticsBridge {

    /**
     * The Deferred is cast to DeferredProvider, so any other implementation fails here with
     * ClassCastException.
     */
    public CrashlyticsAnalyticsBridge(Deferred<AnalyticsListener2> analyticsDeferred) {
        this.analyticsConnector = new DefaultEventSource();
        this.analyticsEventListener = new DefaultEventLogger();
        this.analyticsDeferred = analyticsDeferred;
        this.pendingListeners = new ArrayList<>();

        // Registers a handler with the deferred analytics provider.
        androidx.media2.session.a_2 handler = new androidx.media2.session.a_2(this, 11);
        ((DeferredProvider) analyticsDeferred).whenAvailable(handler);
    }

    /**
     * Volatile, so a reassigned logger is seen by every thread without locking.
     */
    public volatile EventLogger analyticsEventListener;

    public final Deferred<AnalyticsListener2> analyticsDeferred;

    public volatile EventSource analyticsConnector;

    /**
     * As the annotation declares, this list is read and changed while synchronized on this bridge.
     */
    @GuardedBy("this")
    public final List<EventSourceListener> pendingListeners;

}
