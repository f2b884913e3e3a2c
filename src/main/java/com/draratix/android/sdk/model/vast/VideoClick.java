package com.draratix.android.sdk.model.vast;

public final class VideoClick {
    public final String type;
    public final String url;

    public VideoClick() {
        // Mask 3 gives type and url as "".
        this(null, null, 3);
    }

    public VideoClick(String type, String url) {
        this.type = type;
        this.url = url;
    }

    // Each set bit of defaultsMask selects the default value for the matching parameter
    public VideoClick(String type, String url, int defaultsMask) {
        // Bits: 1 type, 2 url; with a clear bit the value is null, not the argument.
        this((defaultsMask & 1) != 0 ? "" : null, (defaultsMask & 2) == 0 ? null : "");
    }
}
