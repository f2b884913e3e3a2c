/*
 * Callbacks for a value stream: each value, an error, or completion.
 */
package app.rx2;

public interface Observer<T> {

	public void onNext(T t);

	public void onError(Throwable e);

	public void onComplete();
}
