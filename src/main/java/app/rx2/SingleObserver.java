/*
 * Callbacks for a single-value source: subscription, success value, completion or error.
 */
package app.rx2;

import io.reactivex.disposables.Disposable;

public interface SingleObserver<T> {

	void onSubscribe(Disposable d);

	void onSuccess(T t);

	void onComplete();

	void onError(Throwable e);
}
