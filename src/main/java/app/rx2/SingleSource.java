/*
 * Source that an observer subscribes to for a single value.
 */
package app.rx2;

public interface SingleSource<T> {

	public void subscribe(SingleObserver<? super T> observer);
}
