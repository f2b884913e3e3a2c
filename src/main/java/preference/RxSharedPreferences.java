/*
 * Wraps a SharedPreferences instance and hands out typed Setting objects for keys, all fed by one
 * shared stream of changed keys. The constructor builds that stream from a ChangeEmitter,
 * publishes it and reference-counts it. The preference listener is therefore registered when the
 * first subscriber arrives and removed when the last one disposes. Each getter checks its key with
 * java.util.Objects.requireNonNull, which throws NullPointerException with the given message. It
 * then returns a new MutableSetting pairing the key with the matching adapter. Settings created
 * for the same key are separate objects but read and write the same entry.
 */
package preference;

import android.content.SharedPreferences;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import java.util.Objects;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservablePublish;
import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.Observable;

public final class RxSharedPreferences {
	/**
	 * Boxed zero default used by getInteger(key).
	 */
	public static final Integer defaultInt = 0;
	public static final Long defaultLong = 0L;

	@CheckResult
	@NonNull
	public static RxSharedPreferences create(@NonNull SharedPreferences preferences) {
		return new RxSharedPreferences(preferences);
	}

	public final SharedPreferences preferences;
	public final Observable<String> keyChanges;

	public RxSharedPreferences(SharedPreferences preferences) {
		this.preferences = preferences;
		ChangeEmitter changeEmitter = new ChangeEmitter(this, preferences);
		ConnectableObservable<String> changeObservable = new ObservableCreate<>(changeEmitter).publish();
		// One listener registration is shared by all subscribers of the key changes.
		ObservablePublishAlt<String> sharedChanges = new ObservablePublishAlt<>(((ObservablePublish<String>) changeObservable).publishSource());
		// Through ObservableRefCount, subscribing to any setting's changes connects the shared
		// source. Only when all such subscriptions are disposed does the ChangeSubscription
		// unregister the listener.
		keyChanges = new ObservableRefCount<>(sharedChanges);
	}

	@CheckResult
	@NonNull
	public Setting<Boolean> getBoolean(@NonNull String key, @NonNull Boolean defaultValue) {
		Objects.requireNonNull(key, "key == null");
		Objects.requireNonNull(defaultValue, "defaultValue == null");

		return new MutableSetting<>(preferences, key, defaultValue, BooleanAdapter.instance, keyChanges);
	}

	@CheckResult
	@NonNull
	public Setting<Integer> getInteger(@NonNull String key) {
		return getInteger(key, defaultInt);
	}

	@CheckResult
	@NonNull
	public Setting<Integer> getInteger(@NonNull String key, @NonNull Integer defaultValue) {
		Objects.requireNonNull(key, "key == null");
		Objects.requireNonNull(defaultValue, "defaultValue == null");

		return new MutableSetting<>(preferences, key, defaultValue, IntAdapter.instance, keyChanges);
	}

	@CheckResult
	@NonNull
	public Setting<Long> getLong(@NonNull String key, @NonNull Long defaultValue) {
		Objects.requireNonNull(key, "key == null");
		Objects.requireNonNull(defaultValue, "defaultValue == null");

		return new MutableSetting<>(preferences, key, defaultValue, LongAdapter.instance, keyChanges);
	}

	@CheckResult
	@NonNull
	public <T> Setting<T> getObject(@NonNull String key, @NonNull T defaultValue, @NonNull Setting.Serializer<T> serializer) {
		Objects.requireNonNull(key, "key == null");
		Objects.requireNonNull(defaultValue, "defaultValue == null");

		// A new ObjectAdapter is made per call, so each setting keeps the serializer passed for
		// it.
		return new MutableSetting<>(preferences, key, defaultValue, new ObjectAdapter<>(serializer), keyChanges);
	}

	@CheckResult
	@NonNull
	public Setting<String> getString(@NonNull String key) {
		return getString(key, "");
	}

	@CheckResult
	@NonNull
	public Setting<String> getString(@NonNull String key, @NonNull String defaultValue) {
		Objects.requireNonNull(key, "key == null");

		return new MutableSetting<>(preferences, key, defaultValue, StringAdapter.instance, keyChanges);
	}
}
