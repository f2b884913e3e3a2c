/*
 * Builds component definitions that provide Dependency values, either fixed now or read later from
 * a Context.
 */
package versioninfo;

import android.content.Context;

import components.ComponentDefinition;
import components.DependencySpec;
import components.ValueFactory;

public class LibraryVersionComponents {
    public static ComponentDefinition<?> createWithExtractor(String name, ContextExtractor<Context> extractor) {
        ComponentDefinition.Builder d = ComponentDefinition.builder(Dependency.class);
        d.type = 1;
        // Declares the Context dependency so the container can supply it when the factory's create
        // runs.
        d.add(new DependencySpec(Context.class, 1, 0));
        d.factory = new LibraryVersionComponent(name, extractor);
        return d.build();
    }

    public interface ContextExtractor<T> {
        String extract(T context);
    }

    public static ComponentDefinition<?> create(String name, String version) {
        // The value is built eagerly, so a null name or version throws here, at definition time,
        // rather than when the value is requested.
        AutoValueLibraryVersion autoValue = new AutoValueLibraryVersion(name, version);
        ComponentDefinition.Builder d = ComponentDefinition.builder(Dependency.class);
        d.type = 1;
        d.factory = new ValueFactory(autoValue);
        return d.build();
    }
}
