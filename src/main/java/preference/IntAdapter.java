/*
 * Stateless adapter mapping an Integer setting to a native SharedPreferences int, shared through a
 * single instance.
 */
package preference;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class IntAdapter implements MutableSetting.Adapter<Integer> {
	public static final IntAdapter instance = new IntAdapter();

	@Override
	public void write(@NonNull String key, @NonNull Integer value, @NonNull SharedPreferences.Editor editor) {
		editor.putInt(key, value);
	}

	@Override
	@NonNull
	public Integer read(@NonNull String key, @NonNull SharedPreferences preferences, @NonNull Integer defaultValue) {
		// A missing key returns the default, while a key stored with another type makes getInt
		// throw ClassCastException.
		return preferences.getInt(key, defaultValue);
	}
}
