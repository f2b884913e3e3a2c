/*
 * Declares one method that applies a Style, and its argument is marked non-null.
 */
package ui;

import androidx.annotation.NonNull;

public interface Stylable {
    void setStyle(@NonNull Style style);
}
