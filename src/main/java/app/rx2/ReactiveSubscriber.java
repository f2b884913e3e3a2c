/*
 * Subscriber whose onSubscribe receives an app.reactive Subscription.
 */
package app.rx2;

import app.reactive.Subscriber;
import app.reactive.Subscription;

public interface ReactiveSubscriber<T> extends Subscriber<T> {

	@Override
	public void onSubscribe(Subscription s);
}
