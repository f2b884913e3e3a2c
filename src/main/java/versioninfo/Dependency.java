/*
 * Abstract value type for a library name and a version, both declared non-null.
 */
package versioninfo;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class Dependency {
    @Nonnull
    public abstract String getLibraryName();

    @Nonnull
    public abstract String getVersion();
}
