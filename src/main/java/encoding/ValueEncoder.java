package encoding;

/**
 * Encodes a value into a {@link ValueEncoderContext}.
 *
 * @param <T> the type this encoder knows how to write
 */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
