/*
 * A handle a Subscriber uses to ask for n more values or to cancel delivery.
 */
package app.reactive;

public interface Subscription {
    void cancel();

    void request(long n);
}
