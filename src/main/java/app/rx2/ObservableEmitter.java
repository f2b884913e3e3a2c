/*
 * Observer that also accepts a cancellation hook and reports whether it is cancelled.
 */
package app.rx2;

import io.reactivex.functions.Cancellable;

public interface ObservableEmitter<T> extends Observer<T> {

	void setDisposable(Cancellable disposable);

	boolean isCancelled();
}
