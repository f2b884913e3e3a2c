package app.rx2;

public interface CompletableOnSubscribe {

	/**
	 * Called once per subscription with an emitter; it may throw checked exceptions.
	 */
	void subscribe(CompletableEmitter emitter) throws Exception;
}
