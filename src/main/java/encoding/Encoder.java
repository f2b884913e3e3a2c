package encoding;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Writes a value of type {@code TValue} to a context of type {@code TContext}.
 *
 * @param <TValue> the type this encoder knows how to write
 * @param <TContext> the context object this encoder knows how to encode with
 */
public interface Encoder<TValue, TContext> {

    /**
     * Writes an object to an encoding context.
     *
     * @param value the object to encode
     * @param context the context to write the encoded object content to
     * @throws IOException if write fails to complete
     */
    void encode(@NonNull TValue value, @NonNull TContext context) throws IOException;
}
