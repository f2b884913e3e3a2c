package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Describes the objects being encoded by {@link ObjectEncoder}
 */
public interface ObjectEncoderContext {

    /**
     * Adds an object field to the encoding context.
     * @param fieldDescriptor descriptor of the field
     * @param obj value of the field
     * @return this context
     * @throws IOException if write fails
     */
    @NonNull
    ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, @Nullable Object obj) throws IOException;

    /**
     * Adds a boolean field to the encoding context.
     * @param fieldDescriptor descriptor of the field
     * @param value value of the field
     * @return this context
     * @throws IOException if write fails
     */
    @NonNull
    ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    /**
     * Adds an int field to the encoding context.
     * @param fieldDescriptor descriptor of the field
     * @param value value of the field
     * @return this context
     * @throws IOException if write fails
     */
    @NonNull
    ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, int value) throws IOException;

    /**
     * Adds a long field to the encoding context
     * @param fieldDescriptor descriptor of the field
     * @param value value of the field
     * @return this context
     * @throws IOException if write fails
     */
    @NonNull
    ObjectEncoderContext add(@NonNull FieldDescriptor fieldDescriptor, long value) throws IOException;
}
