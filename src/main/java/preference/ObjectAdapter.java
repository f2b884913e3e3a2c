/*
 * Stores a value of any type as a string through a Setting.Serializer, converting on every write
 * and read.
 */
package preference;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class ObjectAdapter<T> implements MutableSetting.Adapter<T> {
	public final Setting.Serializer<T> serializer;

	public ObjectAdapter(Setting.Serializer<T> serializer) {
		this.serializer = serializer;
	}

	@Override
	public void write(@NonNull String key, @NonNull T value, @NonNull SharedPreferences.Editor editor) {
		editor.putString(key, Objects.requireNonNull(serializer.serialize(value),
				"Serialized string must not be null from value: " + value));
	}

	@Override
	@NonNull
	public T read(@NonNull String key, @NonNull SharedPreferences preferences, @NonNull T defaultValue) {
		String string = preferences.getString(key, null);
		// A missing key returns the default directly. The deserializer only sees stored strings,
		// and a null result from it throws NullPointerException naming the string.
		if (string == null) {
			return defaultValue;
		}
		return Objects.requireNonNull(serializer.deserialize(string), "Deserialized value must not be null from string: " + string);
	}
}
