/*
 * Immutable Dependency value that holds a non-null library name and version and compares by value.
 */
package versioninfo;

import javax.annotation.Nonnull;


public final class AutoValueLibraryVersion extends Dependency {
    public final String libraryName;
    public final String version;

    public AutoValueLibraryVersion(String libraryName, String version) {
        // The name is checked before the version, so passing null for both reports Null
        // libraryName.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    @Nonnull
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    @Nonnull
    public String getVersion() {
        return this.version;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        // For name core and version 2.1 this produces LibraryVersion{libraryName=core,
        // version=2.1}.
        return builder.append(this.version).append("}").toString();
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        // Equality accepts any Dependency, not only this class, and compares both fields through
        // the getters.
        if (o instanceof Dependency) {
            Dependency that = (Dependency) o;
            if (!(this.libraryName.equals(that.getLibraryName()) && this.version.equals(that.getVersion()))) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the two field hashes with the constant 1000003, so swapping name and version
        // generally changes the result.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }
}
