/*
 * Plays several publishers one after another to a single subscriber. It starts the next source
 * only after the previous one completes, and completes downstream after the last. One
 * ConcatSubscriber acts both as the subscriber to every source and as the subscription handed
 * downstream. Demand requested downstream is accumulated and replayed to each new source
 * subscription. An atomic work counter lets completions that arrive during a subscribe call be
 * handled by the running loop instead of by recursion.
 */
package app.flow.operators;

import androidx.annotation.NonNull;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.FlowPlugins;
import com.smaato.sdk.flow.Publisher;
import com.smaato.sdk.flow.Subscriber;
import com.smaato.sdk.flow.Subscription;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ConcatFlow<T> extends Flow<T> {

    public final Publisher<? extends T>[] sources;

    public ConcatFlow(Publisher<? extends T>[] sources) {
        this.sources = sources;
    }

    @Override
    public final void subscribeActual(@NonNull Subscriber<? super T> subscriber) {
        Objects.requireNonNull(subscriber, "'s' specified as non-null is null");
        ConcatSubscriber parent = new ConcatSubscriber(subscriber, sources);
        subscriber.onSubscribe(parent);
        // Completing the fresh subscriber before any source has been subscribed is what subscribes
        // the first source. An empty array completes downstream at once.
        parent.onComplete();
    }

    public static final class ConcatSubscriber<T> implements Subscriber<T>, Subscription {

        public final AtomicInteger wip = new AtomicInteger();

        public final Subscriber<? super T> downstream;

        public final Publisher<? extends T>[] sources;

        /**
         * Starting as CANCELLED means the first onSubscribe has no previous subscription to
         * cancel.
         */
        public final AtomicReference<Subscription> subscription = new AtomicReference(SubscriptionHelper.CANCELLED);

        public final AtomicLong requested = new AtomicLong();

        public volatile int index;

        public volatile boolean cancelled;

        public volatile boolean completed;

        public ConcatSubscriber(Subscriber<? super T> subscriber, Publisher<? extends T>[] publisherArr) {
            this.downstream = subscriber;
            this.sources = publisherArr;
        }

        @Override
        public final void cancel() {
            SubscriptionHelper.cancel(this.subscription);
            this.cancelled = true;
        }

        @Override
        public final void onComplete() {
            if (!this.cancelled) {
                if (this.completed) {
                    return;
                }
                // Only the call that raises the counter from 0 runs the loop. A completion
                // arriving during subscribe just raises it to 2, and the loop's subtraction then
                // leaves 1, so the loop goes round again for the next source.
                if (this.wip.getAndIncrement() != 0) {
                    return;
                }
                int missed = 1;
                do {
                    int i = this.index;
                    if (i == this.sources.length) {
                        this.downstream.onComplete();
                        return;
                    } else {
                        this.sources[i].subscribe(this);
                        int i2 = i + 1;
                        this.index = i2;
                        missed = this.wip.addAndGet(-missed);
                    }
                } while (missed != 0);
            }
        }

        @Override
        public final void onError(@NonNull Throwable th) {
            Objects.requireNonNull(th, "'e' specified as non-null is null");
            if (!this.cancelled) {
                // completed is set only here, so it marks termination by error. After that, items
                // are dropped, completions are ignored and further errors go to FlowPlugins.
                if (!this.completed) {
                    this.downstream.onError(th);
                    this.completed = true;
                    return;
                }
            }
            FlowPlugins.onError(th);
        }

        @Override
        public final void onNext(@NonNull T t) {
            Objects.requireNonNull(t, "'value' specified as non-null is null");
            if (!this.cancelled) {
                if (this.completed) {
                    return;
                }
                this.downstream.onNext(t);
                SubscriptionHelper.produced(this.requested, 1);
            }
        }

        @Override
        public final void onSubscribe(@NonNull Subscription subscription) {
            Objects.requireNonNull(subscription, "'s' specified as non-null is null");
            Subscription andSet = this.subscription.get();
            if (SubscriptionHelper.CANCELLED != andSet) {
                andSet.cancel();
            }
            // Outstanding demand is replayed only if the reference still holds the value read
            // above. If another call changed it in between, the exchange fails and nothing is
            // requested.
            if (this.subscription.compareAndSet(andSet, subscription) && this.requested.get() > 0) {
                subscription.request(this.requested.get());
            }
        }

        @Override
        public final void request(long j) {
            if (SubscriptionHelper.validate(this.downstream, j)) {
                SubscriptionHelper.add(this.requested, j);
                // New demand is added to the running total for later sources and also sent
                // straight to the source that is active now.
                this.subscription.get().request(j);
            }
        }
    }
}
