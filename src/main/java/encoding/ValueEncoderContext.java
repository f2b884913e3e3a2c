package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Describes the objects being encoded by {@link ValueEncoder}
 */
public interface ValueEncoderContext {

    /**
     * Adds a string field to the encoding context.
     * @param value value of the field
     * @return this context
     * @throws IOException if write fails
     */
    @NonNull
    ValueEncoderContext add(@Nullable String value) throws IOException;

    /**
     * Adds a boolean field to the encoding context.
     * @param value value of the field
     * @return this context
     * @throws IOException if write fails
     */
    @NonNull
    ValueEncoderContext add(boolean value) throws IOException;
}
