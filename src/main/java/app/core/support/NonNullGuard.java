/*
 * The constructor passes the given DecimalUtils to Objects.requireNonNull and keeps no reference
 * to it.
 */
package app.core.support;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;

public final class NonNullGuard {
    public NonNullGuard(@NonNull DecimalUtils calculator) {
        final DecimalUtils notNullCalculator = Objects.requireNonNull(calculator);
    }
}
