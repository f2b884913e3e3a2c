package file

import java.io.ByteArrayOutputStream

/**
 * Simple [ByteArrayOutputStream] wrapper that exposes underlying buffer
 */
class ExposedByteStream(size: Int) : ByteArrayOutputStream(size) {

    /**
     * Returns the live internal array, not a copy; only the first size() bytes are written.
     */
    val buffer: ByteArray
        get() = buf
}
