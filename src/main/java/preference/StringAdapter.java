/*
 * Stateless adapter mapping a String setting to a native SharedPreferences string, shared through
 * a single instance.
 */
package preference;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class StringAdapter implements MutableSetting.Adapter<String> {
	public static final StringAdapter instance = new StringAdapter();

	@Override
	public void write(@NonNull String key, @NonNull String value, @NonNull SharedPreferences.Editor editor) {
		editor.putString(key, value);
	}

	@Override
	@NonNull
	public String read(@NonNull String key, @NonNull SharedPreferences preferences, @NonNull String defaultValue) {
		// A missing key returns the default, while a key holding another type makes getString
		// throw ClassCastException.
		return preferences.getString(key, defaultValue);
	}
}
