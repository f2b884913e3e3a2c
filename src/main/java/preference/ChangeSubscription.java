/*
 * Cancellable that detaches one change listener from the preferences of the ChangeEmitter that
 * created it.
 */
package preference;

import android.content.SharedPreferences;

import io.reactivex.functions.Cancellable;

public class ChangeSubscription implements Cancellable {
	public final SharedPreferences.OnSharedPreferenceChangeListener listener;
	public final ChangeEmitter changeEmitter;

	public ChangeSubscription(ChangeEmitter changeEmitter, SharedPreferences.OnSharedPreferenceChangeListener listener) {
		this.changeEmitter = changeEmitter;
		this.listener = listener;
	}

	@Override
	public void cancel() {
		// Runs when the subscriber disposes; after this, no further keys reach that emitter.
		changeEmitter.preferences.unregisterOnSharedPreferenceChangeListener(listener);
	}
}
