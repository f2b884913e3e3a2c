/*
 * Holds two final String fields. The constructor passes each argument through requireNonNull
 * before storing it, so neither is meant to be null.
 */
package adrequest;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;

/** A pair of two Strings. */
public class StringPair {

    @NonNull
    public final String first;

    @NonNull
    public final String second;

    public StringPair(@NonNull String first, @NonNull String second) {
        this.first = Objects.requireNonNull(first);
        this.second = Objects.requireNonNull(second);
    }
}
