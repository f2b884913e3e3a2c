/*
 * Acts as an RxJava Consumer over an EventPipeline in two modes. Kind 0 takes errors and passes
 * them to the pipeline's events stream through onError. Every other kind takes processed
 * EventWithInfo values and forwards each one to either gdprEvents or otherEvents.
 */
package events2;

import java.util.Objects;

import analytics.events2.EventWithInfo;
import ads.analytics.AnalyticsModule;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class EventRouter implements Consumer {
    /**
     * Only 0 is special, and 1 or any other value selects the routing branch.
     */
    public final int kind;
    public final EventPipeline pipeline;

    public EventRouter(EventPipeline pipeline, int i) {
        this.kind = i;
        this.pipeline = pipeline;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                EventPipeline eventPipeline = this.pipeline;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(eventPipeline, "this$0");
                AnalyticsModule analyticsModule = AnalyticsModule.INSTANCE;
                // A null throwable is rejected here, before it can reach onError.
                Intrinsics.checkNotNullExpressionValue(th, "it");
                Objects.requireNonNull(analyticsModule);
                eventPipeline.events.onError(th);
                return;
            default:
                EventPipeline eventPipeline2 = this.pipeline;
                // The value must be an EventWithInfo, and each one goes to exactly one of the two
                // streams.
                EventWithInfo eventWithInfo = (EventWithInfo) obj;
                Intrinsics.checkNotNullParameter(eventPipeline2, "this$0");
                AnalyticsModule analyticsModule2 = AnalyticsModule.INSTANCE;
                Intrinsics.stringPlus("Processed event: ", eventWithInfo);
                Objects.requireNonNull(analyticsModule2);
                // GDPR events and all other events go to separate streams
                if (eventWithInfo.eventInfo.isGdprEvent()) {
                    eventPipeline2.gdprEvents.onNext(eventWithInfo);
                } else {
                    eventPipeline2.otherEvents.onNext(eventWithInfo);
                }
                return;
        }
    }
}
