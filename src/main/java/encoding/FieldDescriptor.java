/*
 * A field name plus a map of properties keyed by class, compared by value over both parts.
 */
package encoding;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

/**
 * A data structure that describes some aspects of a field.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(final String name, final Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Creates a field with simple name
     * @param name The name of the field
     * @return FieldDescriptor
     */
    @NonNull
    public static FieldDescriptor of(@NonNull final String name) {
        // With the empty map, two descriptors made this way are equal exactly when their names are
        // equal.
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        final FieldDescriptor that = (FieldDescriptor) o;
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Multiplying by 31 before adding stops name and properties from contributing
        // symmetrically, matching the two-part equals.
        result = 31 * result + properties.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the property values are printed, not their class keys; for example, a name of "id"
        // with no properties gives FieldDescriptor{name=id, properties=[]}.
        return "FieldDescriptor{"
                + "name=" + name
                + ", properties=" + properties.values()
                + "}";
    }
}
