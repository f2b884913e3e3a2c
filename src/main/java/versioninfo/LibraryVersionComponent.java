/*
 * Factory that builds a library version entry on demand by reading the version from the Context
 * held in the container.
 */
package versioninfo;

import android.content.Context;

import components.ComponentRegistry;
import components.CreationContext;
import components.Mapper;

public final class LibraryVersionComponent implements Mapper {
    public final LibraryVersionComponents.ContextExtractor extractor;
    public final String libraryName;

    public LibraryVersionComponent(String libraryName, LibraryVersionComponents.ContextExtractor extractor) {
        this.libraryName = libraryName;
        this.extractor = extractor;
    }

    @Override
    public final Object create(CreationContext componentContainer) {
        // The container must be a ComponentRegistry; if the extractor returns null, the
        // constructor throws Null version.
        return new AutoValueLibraryVersion(this.libraryName, this.extractor.extract((Context) ((ComponentRegistry) componentContainer).get(Context.class)));
    }
}
