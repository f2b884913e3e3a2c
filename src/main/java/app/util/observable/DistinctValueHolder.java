package app.util.observable;

import androidx.annotation.NonNull;

// Only forwards values that differ from the current one
public class DistinctValueHolder<T> extends com.smaato.sdk.core.util.notifier.a_2<T> {

    public DistinctValueHolder(@NonNull T initialValue) {
        super(initialValue);
    }

    @Override
    public void newValue(@NonNull T value) {
        // Equal values are dropped, so listeners only hear real changes; value must be non-null or
        // equals throws.
        if (!value.equals(getValue())) {
            super.newValue(value);
        }
    }
}
