/*
 * Typed setting contract; its nested Serializer converts values to and from non-null strings.
 */
package preference;

import androidx.annotation.NonNull;

public interface Setting<T> {
	interface Serializer<T> {
		@NonNull
		String serialize(@NonNull T value);

		@NonNull
		T deserialize(@NonNull String serialized);
	}
}
