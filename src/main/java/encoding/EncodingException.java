package encoding;

import androidx.annotation.NonNull;

/**
 * Thrown when a value cannot be encoded.
 */
public final class EncodingException extends RuntimeException {

    /**
     * Constructs a new exception
     *
     * @param message the detailed message.
     */
    public EncodingException(@NonNull final String message) {
        // Unchecked, so encoders can throw it from encode, which only declares IOException.
        super(message);
    }

    /**
     * Constructs a new exception
     *
     * @param message the detailed message.
     * @param cause the cause.
     */
    public EncodingException(@NonNull final String message, @NonNull final Exception cause) {
        // Keeps the underlying exception as the cause.
        super(message, cause);
    }
}
