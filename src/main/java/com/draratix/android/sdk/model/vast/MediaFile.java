package com.draratix.android.sdk.model.vast;

public final class MediaFile {
    public MediaFile() {
        this(null, null, 0L, 0L, 15);
    }

    // The given values are not retained
    public MediaFile(String url, String type, long width, long height) {
    }

    // Each set bit of defaultsMask selects the default value for the matching parameter
    public MediaFile(String url, String type, long width, long height, int defaultsMask) {
        // Bits: 1 url, 2 type, 4 width, 8 height; e.g. mask 15 gives ("", "", 0, 0), and a clear
        // string bit gives null.
        this((defaultsMask & 1) != 0 ? "" : null, (defaultsMask & 2) != 0 ? "" : null, (defaultsMask & 4) != 0 ? 0L : width, (defaultsMask & 8) != 0 ? 0L : height);
    }
}
