/*
 * Turns SharedPreferences change callbacks into an Observable stream of changed keys. Each
 * subscription registers its own listener and hands the emitter a ChangeSubscription that
 * unregisters it on disposal.
 */
package preference;

import android.content.SharedPreferences;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ChangeEmitter implements ObservableOnSubscribe<String> {
	public final SharedPreferences preferences;

	public ChangeEmitter(RxSharedPreferences rxSharedPreferences, SharedPreferences preferences) {
		this.preferences = preferences;
	}

	@Override
	public void subscribe(final ObservableEmitter<String> emitter) {
		final SharedPreferences.OnSharedPreferenceChangeListener listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
			@Override
			public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
				emitter.onNext(key);
			}
		};

		ChangeSubscription changeSubscription = new ChangeSubscription(this, listener);
		// The cancellable is set before registration, so disposal at any later point removes the
		// listener. It also keeps the listener strongly reachable, which SharedPreferences itself
		// does not.
		emitter.setCancellable(changeSubscription);

		preferences.registerOnSharedPreferenceChangeListener(listener);
	}
}
