/*
 * Relays items from a source publisher, and when that source completes without delivering any
 * item, continues the same downstream stream with a publisher obtained from a supplier.
 * subscribeActual wraps the downstream in ConcatDeferredSubscriber and subscribes it to the
 * source; the same wrapper later subscribes to the fallback, so both upstreams feed one object.
 * The wrapper is also the Subscription downstream holds, and requests and cancellation reach
 * whichever upstream its reference currently stores. The supplier runs lazily, on the empty
 * completion, not at subscribe time.
 */
package app.flow.operators;

import androidx.annotation.NonNull;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.FlowPlugins;
import com.smaato.sdk.flow.Publisher;
import com.smaato.sdk.flow.Subscriber;
import com.smaato.sdk.flow.Subscription;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ConcatDeferredFlow<T> extends Flow<T> {

    public final Publisher<T> source;
    public final Callable<? extends Publisher<? extends T>> supplier;

    public ConcatDeferredFlow(Publisher<T> source, Callable<? extends Publisher<? extends T>> supplier) {
        this.source = source;
        this.supplier = supplier;
    }

    @Override
    public final void subscribeActual(@NonNull Subscriber<? super T> s) {
        Objects.requireNonNull(s, "'s' specified as non-null is null");
        source.subscribe(new ConcatDeferredSubscriber<>(s, supplier));
    }

    public static final class ConcatDeferredSubscriber<T> implements Subscriber<T>, Subscription {

        public final Callable<? extends Publisher<? extends T>> nextSupplier;
        public final Subscriber<? super T> downstream;

        /**
         * done and cancelled gate every signal. emitted and switched together decide whether a
         * completion falls back to the supplier or finishes the stream.
         */
        public volatile boolean done;
        public volatile boolean cancelled;
        public volatile boolean emitted;
        public volatile boolean switched;
        public final AtomicReference<Subscription> upstream = new AtomicReference<>(SubscriptionHelper.EMPTY);
        /**
         * Total downstream demand, which onSubscribe hands to the fallback so requests made before
         * the switch are not lost.
         */
        public final AtomicLong requested = new AtomicLong();

        public ConcatDeferredSubscriber(Subscriber<? super T> downstream, Callable<? extends Publisher<? extends T>> nextSupplier) {
            this.downstream = downstream;
            this.nextSupplier = nextSupplier;
        }

        @Override
        public final void request(long n) {
            if (SubscriptionHelper.validate(downstream, n)) {
                SubscriptionHelper.addRequested(requested, n);
                upstream.get().request(n);
            }
        }

        @Override
        public final void cancel() {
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
            // If upstream changed after it was read, for example through a concurrent cancel, the
            // compareAndSet fails and s gets neither the downstream announcement nor any request.
            if (this.upstream.compareAndSet(prev, s)) {
                if (prev == SubscriptionHelper.EMPTY) {
                    downstream.onSubscribe(this);
                    return;
                }
                // A switch only follows an empty source, so this count is all the demand made so
                // far: request(3) then request(2) before completion gives s.request(5).
                if (this.requested.get() > 0L) {
                    s.request(this.requested.get());
                }
            }
        }

        @Override
        public final void onNext(@NonNull T t) {
            Objects.requireNonNull(t, "'value' specified as non-null is null");
            // Items arriving after cancel or termination are dropped. emitted is set after
            // delivery, and it is what later makes onComplete finish instead of switching.
            if (!cancelled && !done) {
                SubscriptionHelper.addRequested(requested, 1L);
                downstream.onNext(t);
                emitted = true;
            }
        }

        @Override
        public final void onError(@NonNull Throwable t) {
            Objects.requireNonNull(t, "'e' specified as non-null is null");
            if (!cancelled && !done) {
                downstream.onError(t);
                done = true;
            } else {
                FlowPlugins.onError(t);
            }
        }

        @Override
        public final void onComplete() {
            if (!cancelled && !done) {
                // Source completed without emitting anything: continue with the supplied publisher once.
                if (!switched && !emitted) {
                    switched = true;
                    final Publisher<? extends T> next;
                    try {
                        // Example: the source completes empty and the supplier returns a publisher
                        // of A and B. Downstream receives A and B, then a plain completion,
                        // because switched is already set.
                        next = nextSupplier.call();
                    } catch (Throwable e) {
                        ErrorLogger.logError(e);
                        SubscriptionHelper.cancel(upstream);
                        downstream.onError(e);
                        return;
                    }
                    // Re-enters onSubscribe, which cancels the finished source subscription and
                    // forwards the outstanding demand.
                    next.subscribe(this);
                    return;
                }
                // Reached after items were emitted or when the fallback itself completes, so an
                // empty fallback ends the stream rather than calling the supplier again.
                downstream.onComplete();
                done = true;
            }
        }
    }
}
