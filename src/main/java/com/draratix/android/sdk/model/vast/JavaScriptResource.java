/*
 * Immutable description of a script resource with a URL, an API framework string and a scalable
 * flag; the no-argument and mask constructors both end in the three-argument one, which assigns
 * the fields.
 */
package com.draratix.android.sdk.model.vast;

public final class JavaScriptResource {
    public final String url;
    public final String apiFramework;
    public final boolean scalable;

    public JavaScriptResource() {
        // Mask 7 sets bits 1, 2 and 4, giving url "", apiFramework "" and scalable false.
        this(null, null, false, 7);
    }

    public JavaScriptResource(String url, String apiFramework, boolean scalable) {
        this.url = url;
        this.apiFramework = apiFramework;
        this.scalable = scalable;
    }

    // Each set bit of defaultsMask selects the default value for the matching parameter
    public JavaScriptResource(String url, String apiFramework, boolean scalable, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? "" : null, (defaultsMask & 2) == 0 ? null : "", (defaultsMask & 4) != 0 ? false : scalable);
    }
}
