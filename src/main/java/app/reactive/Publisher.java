/*
 * A source of values of type T that delivers them to a Subscriber passed to subscribe.
 */
package app.reactive;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
