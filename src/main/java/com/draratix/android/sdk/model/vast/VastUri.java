/*
 * Immutable holder for a single URL string fixed at construction.
 */
package com.draratix.android.sdk.model.vast;

public final class VastUri {
    public final String url;

    public VastUri(String url) {
        this.url = url;
    }
}
