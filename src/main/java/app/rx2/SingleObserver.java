package app.rx2;

import app.disposable.Disposable2;

public interface SingleObserver<T> {

	void onSubscribe(Disposable2 d);

	void onSuccess(T t);

	/**
	 * Besides success and error, this observer also carries an onComplete signal.
	 */
	void onComplete();

	void onError(Throwable e);
}
