/*
 * Source that a CompletableObserver subscribes to for completion or error.
 */
package app.rx2;

public interface CompletableSource {

	public void subscribe(CompletableObserver observer);
}
