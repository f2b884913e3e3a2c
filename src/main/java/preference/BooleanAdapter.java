/*
 * Stateless adapter that stores and reads a Boolean setting as a native SharedPreferences boolean,
 * shared through a single instance.
 */
package preference;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class BooleanAdapter implements MutableSetting.Adapter<Boolean> {
	public static final BooleanAdapter instance = new BooleanAdapter();

	@Override
	public void write(@NonNull String key, @NonNull Boolean value, @NonNull SharedPreferences.Editor editor) {
		editor.putBoolean(key, value);
	}

	@Override
	@NonNull
	public Boolean read(@NonNull String key, @NonNull SharedPreferences preferences, @NonNull Boolean defaultValue) {
		// If the key holds a non-boolean value, getBoolean throws ClassCastException instead of
		// returning the default.
		return preferences.getBoolean(key, defaultValue);
	}
}
