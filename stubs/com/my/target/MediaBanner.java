package com.my.target;

import com.my.target.common.models.ImageData;

/**
 * Stand-in for myTarget's media banner: its media, preview image and whether it starts muted.
 */
public class MediaBanner<T> {
    private final T mediaData;
    private final ImageData preview;
    private final boolean autoMute;

    public MediaBanner(T mediaData, ImageData preview, boolean autoMute) {
        this.mediaData = mediaData;
        this.preview = preview;
        this.autoMute = autoMute;
    }

    public T getMediaData() {
        return mediaData;
    }

    public ImageData getPreview() {
        return preview;
    }

    public boolean isAutoMute() {
        return autoMute;
    }
}
