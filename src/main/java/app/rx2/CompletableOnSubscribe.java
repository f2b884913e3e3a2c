/*
 * Callback run at subscription, signalling through a CompletableEmitter; may throw.
 */
package app.rx2;

import io.reactivex.CompletableEmitter;

public interface CompletableOnSubscribe {

	void subscribe(CompletableEmitter emitter) throws Exception;
}
