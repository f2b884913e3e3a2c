/*
 * Checked exception that carries only a message, which is annotated as non-null.
 */
package app.core.support;

import androidx.annotation.NonNull;

public final class ConfigurationException extends Exception {
    public ConfigurationException(@NonNull String message) {
        super(message);
    }
}
