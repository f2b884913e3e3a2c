/*
 * Callback run at subscription, pushing values through an ObservableEmitter; may throw.
 */
package app.rx2;

public interface ObservableOnSubscribe<T> {

	void subscribe(ObservableEmitter<T> emitter) throws Exception;
}
