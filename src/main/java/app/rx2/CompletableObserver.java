/*
 * Callbacks for a value-less source: subscription, completion, or an error.
 */
package app.rx2;

import io.reactivex.disposables.Disposable;

public interface CompletableObserver {

	void onComplete();

	void onError(Throwable e);

	void onSubscribe(Disposable d);
}
