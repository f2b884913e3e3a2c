/*
 * Pairs a type string with a URL and an enabled flag that starts true; StatCollection filters
 * plain resources by this type, and the stat subclasses pass their fixed names in as the type.
 */
package com.my.target;

import androidx.annotation.NonNull;

public class Resource {
    @NonNull
    private final String type;
    @NonNull
    private final String url;
    private boolean enabled = true;

    public Resource(@NonNull String type, @NonNull String url) {
        this.type = type;
        this.url = url;
    }

    @NonNull
    public static Resource create(@NonNull String type, @NonNull String url) {
        return new Resource(type, url);
    }

    public boolean isEnabled() {
        return enabled;
    }

    @NonNull
    public String getType() {
        return type;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
