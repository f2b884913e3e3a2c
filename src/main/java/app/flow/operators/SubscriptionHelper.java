/*
 * The enum constants serve as placeholder subscriptions in atomic slots. The static helpers keep
 * request counts with compare-and-set retry loops, so concurrent callers never lose an update.
 */
package app.flow.operators;

import com.smaato.sdk.flow.Subscriber;
import com.smaato.sdk.flow.Subscription;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared subscription markers and the request bookkeeping the flow operators use.
 */
public enum SubscriptionHelper implements Subscription {
    /** Marks a slot that holds no subscription yet. */
    EMPTY,
    /** Marks a slot whose subscription was cancelled. */
    CANCELLED;

    /**
     * The markers ignore requests and cancels, so calling them through a slot has no effect.
     */
    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
    }

    /**
     * A request must ask for at least one item; otherwise the subscriber gets the error.
     */
    public static boolean validate(Subscriber<?> subscriber, long n) {
        // A request of zero or less is refused: the subscriber gets onError, and the caller must
        // not go on with the request.
        if (n <= 0) {
            subscriber.onError(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    /** Adds to the requested amount, capped at Long.MAX_VALUE. */
    public static long add(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            long next = current + n;
            // A sum past Long.MAX_VALUE wraps to a negative number, so it is capped. For example,
            // Long.MAX_VALUE - 1 plus 5 becomes Long.MAX_VALUE.
            if (next < 0) {
                next = Long.MAX_VALUE;
            }
            if (requested.compareAndSet(current, next)) {
                // Returns the amount from before the addition, not the new total.
                return current;
            }
        }
    }

    public static long addRequested(AtomicLong requested, long n) {
        return add(requested, n);
    }

    /** Subtracts what was produced from the requested amount, not below zero. */
    public static long produced(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            // The amount floors at zero: 3 requested minus 5 produced leaves 0. The new amount is
            // returned.
            long next = Math.max(current - n, 0);
            if (requested.compareAndSet(current, next)) {
                return next;
            }
        }
    }

    /** Replaces the held subscription with CANCELLED and cancels the one it held. */
    public static void cancel(AtomicReference<Subscription> slot) {
        // Because of getAndSet, only the first caller sees the real subscription. Later calls find
        // CANCELLED and cancel nothing.
        Subscription previous = slot.getAndSet(CANCELLED);
        if (previous != null && previous != CANCELLED && previous != EMPTY) {
            previous.cancel();
        }
    }
}
