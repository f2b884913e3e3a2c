package encoding;

/**
 * Encodes an object into an {@link ObjectEncoderContext}.
 *
 * @param <T> the type this encoder knows how to write
 */
public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
