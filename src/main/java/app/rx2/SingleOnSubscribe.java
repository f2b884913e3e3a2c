/*
 * Callback run at subscription, given a SingleEmitter; may throw.
 */
package app.rx2;

public interface SingleOnSubscribe<T> {

	void subscribe(SingleEmitter<T> emitter) throws Exception;
}
