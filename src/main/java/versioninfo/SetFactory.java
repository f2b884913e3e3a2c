/*
 * Builds a version description from library name/version pairs. The pairs given at construction
 * are fixed, and those in the settings set are read again on each describe call.
 */
package versioninfo;

import java.util.Iterator;
import java.util.Set;

public class SetFactory implements VersionDescriber {
    public final String description;
    public final Provider2 settings;

    public SetFactory(Set<Dependency> set, Provider2 settings) {
        this.description = joinVersions(set);
        this.settings = settings;
    }

    /**
     * Writes each pair as name/version, with a single space between pairs. For example, core/1.0
     * and ui/2.3 give core/1.0 ui/2.3, and an empty set gives an empty string.
     */
    public static String joinVersions(Set<Dependency> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<Dependency> iter = set.iterator();
        while (iter.hasNext()) {
            Dependency libraryVersion = (Dependency) iter.next();
            sb.append(libraryVersion.getLibraryName());
            sb.append('/');
            sb.append(libraryVersion.getVersion());
            if (iter.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String describe() {
        // settings must hold a Set in its storage; its pairs are read live, so additions made
        // after construction appear.
        if (this.settings.getUnmodifiableSet().isEmpty()) {
            return this.description;
        }
        return this.description + " " + joinVersions(this.settings.getUnmodifiableSet());
    }
}
