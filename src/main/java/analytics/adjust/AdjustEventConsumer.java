/*
 * A Consumer whose action depends on caseIndex and which works on the stored AdsHost. Case 0
 * builds and subscribes a stream: it takes the host's Single provider result, maps it, subscribes
 * on the session tracker's scheduler, then filters, logs, flat-maps, logs, filters again and runs
 * a final side effect for each item. Any other index treats its argument as a list of TrackedEvent
 * and sends each one through the host's EventSender.
 */
package analytics.adjust;

import com.adjust.sdk.d_2;

import provider.SingleProvider;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import session.SessionTracker;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import analyticslog.AnalyticsLog;
import events.TrackedEvent;
import mapping.StreamFunction;
import streamlog.StreamLogger;
import tracking.EventSender;
import tracking.TrackingLogger;

public final class AdjustEventConsumer implements Consumer {
    public final int caseIndex;
    public final AdsHost host;

    public AdjustEventConsumer(AdsHost adsHost, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = adsHost;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                AdsHost adsHost = this.host;
                // The argument is cast to Boolean, so a non-Boolean value throws
                // ClassCastException before any stream is built.
                Boolean value = (Boolean) obj;
                Intrinsics.checkNotNullParameter(adsHost, "this$0");
                Single single = ((SingleProvider) adsHost.singleProvider).get();
                Objects.requireNonNull(single);
                // subscribeOn places the subscription to the provider's Single on the session
                // tracker's scheduler, not on the caller's thread.
                Observable source = single.toObservable().map(StreamFunction.INSTANCE).subscribeOn(((SessionTracker) adsHost.sessionTracker).scheduler());
                androidx.room.g firstFilter = androidx.room.g.w;
                Observable filtered = source.filter(firstFilter);
                StreamLogger streamLogger = StreamLogger.INSTANCE;
                Observable tracked = filtered.doOnNext(streamLogger).flatMap(new d_2(adsHost, 3)).doOnNext(TrackingLogger.INSTANCE);
                androidx.room.f_2 secondFilter = androidx.room.f_2.s;
                tracked.filter(secondFilter).doOnNext(new com.adjust.sdk.b_2(adsHost, 25)).subscribe();
                return;
            }
            default: {
                AdsHost adsHost = this.host;
                // Every index other than 0 lands here, so the argument must be a List.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(adsHost, "this$0");
                AnalyticsLog log = AnalyticsLog.INSTANCE;
                list.size();
                Objects.requireNonNull(log);
                EventSender eventSender = (EventSender) adsHost.eventSender;
                Iterator iterator = list.iterator();
                // Events go out one at a time in list order, and an empty list sends nothing. A
                // non-TrackedEvent element fails its cast partway through, after the earlier
                // events were already sent.
                while (iterator.hasNext()) {
                    eventSender.send((TrackedEvent) iterator.next());
                }
                return;
            }
        }
    }
}
