/*
 * Binds one preference key to a typed value. get reads through the adapter with the default, and
 * set writes through the adapter. changes emits the current value on subscription and again
 * whenever the shared key-change stream reports this key. Many settings share one key-change
 * stream, each filtering it down to its own key.
 */
package preference;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Objects;

import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.Observable;

public final class MutableSetting<T> implements Setting<T> {
	public final SharedPreferences preferences;
	public final String key;
	public final T defaultValue;
	public final Adapter<T> adapter;

	public final Observable<T> changes;

	public MutableSetting(SharedPreferences preferences, String key, T defaultValue, Adapter<T> adapter,
				   Observable<String> keyChanges) {
		this.preferences = preferences;
		this.key = key;
		this.defaultValue = defaultValue;
		this.adapter = adapter;
		//noinspection ConstantConditions
		this.changes = new ObservableFilter<>(keyChanges, new Predicate<String>() {
			@Override
			public boolean test(final String changedKey) throws Exception {
				return key.equals(changedKey);
			}
		// The leading dummy value makes the current value load once on subscription.
		}).startWith("<init>").map(new Function<String, T>() {
			@Override
			public T apply(String changedKey) throws Exception {
				// The changed key is ignored and the value is reread, so each emission is whatever
				// is stored now, or the default once the key is removed.
				return get();
			}
		});
	}

	@NonNull
	public synchronized T get() {
		return adapter.read(key, preferences, defaultValue);
	}

	public boolean isSet() {
		return preferences.contains(key);
	}

	public void set(@NonNull T value) {
		Objects.requireNonNull(value, "value == null");
		SharedPreferences.Editor editor = preferences.edit();
		adapter.write(key, value, editor);
		// apply updates the in-memory preferences at once and writes to disk in the background, so
		// a following get already returns the new value.
		editor.apply();
	}

	public interface Adapter<T> {
		void write(@NonNull String key, @NonNull T value, @NonNull SharedPreferences.Editor editor);

		@NonNull
		T read(@NonNull String key, @NonNull SharedPreferences preferences, @NonNull T defaultValue);
	}
}
