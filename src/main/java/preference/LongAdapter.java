/*
 * Stateless adapter mapping a Long setting to a native SharedPreferences long, shared through a
 * single instance.
 */
package preference;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class LongAdapter implements MutableSetting.Adapter<Long> {
	public static final LongAdapter instance = new LongAdapter();

	@Override
	public void write(@NonNull String key, @NonNull Long value, @NonNull SharedPreferences.Editor editor) {
		editor.putLong(key, value);
	}

	@Override
	@NonNull
	public Long read(@NonNull String key, @NonNull SharedPreferences preferences, @NonNull Long defaultValue) {
		// A missing key returns the default, while a key stored with another type makes getLong
		// throw ClassCastException.
		return preferences.getLong(key, defaultValue);
	}
}
