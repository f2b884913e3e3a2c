/*
 * Relays items from a source publisher and, on the first error, asks errorMapper for a replacement
 * publisher built from that error, then continues the same downstream stream with it.
 * OnErrorResumeSubscriber subscribes first to the source and then to the replacement. It is also
 * the Subscription downstream holds, so requests and cancellation reach whichever upstream is
 * current. Its error field records that the single resume has happened, and its requested counter
 * carries unmet demand over to the replacement.
 */
package app.flow.operators;

import androidx.annotation.NonNull;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.FlowPlugins;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.flow.Publisher;
import com.smaato.sdk.flow.Subscriber;
import com.smaato.sdk.flow.Subscription;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class OnErrorResumeFlow<T> extends Flow<T> {

    public final Publisher<T> source;
    /**
     * Invoked only from onError, with the first error the wrapper sees; what it returns is
     * subscribed to with the same wrapper.
     */
    public final Function1<? super Throwable, ? extends Publisher<? extends T>> errorMapper;

    public OnErrorResumeFlow(Publisher<T> source, Function1<? super Throwable, ? extends Publisher<? extends T>> errorMapper) {
        this.source = source;
        this.errorMapper = errorMapper;
    }

    @Override
    public final void subscribeActual(@NonNull Subscriber<? super T> s) {
        Objects.requireNonNull(s, "'s' specified as non-null is null");
        source.subscribe(new OnErrorResumeSubscriber<>(s, errorMapper));
    }

    public static final class OnErrorResumeSubscriber<T> implements Subscriber<T>, Subscription {

        public final Subscriber<? super T> downstream;
        public final Function1<? super Throwable, ? extends Publisher<? extends T>> errorMapper;

        public volatile boolean done;
        public volatile boolean cancelled;
        /**
         * Set before errorMapper runs, so it is non-null from the first error on, and an error
         * from the replacement then ends the stream.
         */
        public volatile Throwable error;
        public final AtomicReference<Subscription> upstream = new AtomicReference<>(SubscriptionHelper.EMPTY);
        public final AtomicLong requested = new AtomicLong();

        public OnErrorResumeSubscriber(Subscriber<? super T> downstream, Function1<? super Throwable, ? extends Publisher<? extends T>> errorMapper) {
            this.downstream = downstream;
            this.errorMapper = errorMapper;
        }

        @Override
        public final void request(long n) {
            if (SubscriptionHelper.validate(downstream, n)) {
                // Demand is recorded before it is forwarded, so a replacement subscribed later
                // still receives whatever part is unmet.
                SubscriptionHelper.addRequested(requested, n);
                upstream.get().request(n);
            }
        }

        @Override
        public final void cancel() {
            // Has no effect after a terminal signal or an earlier cancel.
            if (!cancelled && !done) {
                SubscriptionHelper.cancel(upstream);
                cancelled = true;
            }
        }

        @Override
        public final void onSubscribe(@NonNull Subscription s) {
            Objects.requireNonNull(s, "'s' specified as non-null is null");

            // Replace the current upstream; only the first one is announced downstream,
            // later ones receive the demand that is still outstanding.
            Subscription prev = this.upstream.get();
            if (prev != SubscriptionHelper.EMPTY) {
                prev.cancel();
            }
            // A failed compareAndSet, which happens when upstream changed after being read, leaves
            // s unannounced and unrequested.
            if (this.upstream.compareAndSet(prev, s)) {
                if (prev == SubscriptionHelper.EMPTY) {
                    downstream.onSubscribe(this);
                    return;
                }
                if (this.requested.get() > 0L) {
                    s.request(this.requested.get());
                }
            }
        }

        @Override
        public final void onNext(@NonNull T t) {
            Objects.requireNonNull(t, "'value' specified as non-null is null");
            if (!cancelled && !done) {
                downstream.onNext(t);
                // Each delivered item is reported to SubscriptionHelper.produced against
                // requested, the counter onSubscribe later hands to a replacement upstream.
                SubscriptionHelper.produced(requested, 1L);
            }
        }

        @Override
        public final void onError(@NonNull Throwable t) {
            Objects.requireNonNull(t, "'e' specified as non-null is null");
            if (!cancelled && !done) {
                // The first error resumes with the mapped publisher; any later error is passed on.
                if (this.error != null) {
                    downstream.onError(t);
                    done = true;
                } else {
                    this.error = t;
                    final Publisher<? extends T> next;
                    try {
                        next = errorMapper.apply(t);
                    } catch (Throwable e) {
                        ErrorLogger.logError(e);
                        SubscriptionHelper.cancel(upstream);
                        downstream.onError(e);
                        return;
                    }
                    next.subscribe(this);
                }
            } else {
                // Errors after cancel or termination go to FlowPlugins.onError, not downstream.
                FlowPlugins.onError(t);
            }
        }

        @Override
        public final void onComplete() {
            // Completion of either the source or the replacement finishes the stream; completion
            // never triggers a resume.
            if (!cancelled && !done) {
                downstream.onComplete();
                done = true;
            }
        }
    }
}
