/*
 * Receives a Publisher's signals: the Subscription handle, each value, completion or an error.
 */
package app.reactive;

public interface Subscriber<T> {
    void onSubscribe(Subscription subscription);

    void onComplete();

    void onError(Throwable t);

    void onNext(T value);
}
