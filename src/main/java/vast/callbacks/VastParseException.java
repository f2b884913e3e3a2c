/*
 * Checked Exception that only carries a message, which may be null.
 */
package vast.callbacks;

import androidx.annotation.Nullable;

public final class VastParseException extends Exception {
    public VastParseException(@Nullable final String message) {
        super(message);
    }
}
