package com.my.target;

import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

/**
 * Stand-in for myTarget's ad banner: its image and its video part, if any.
 */
public class AdBanner {
    private final ImageData image;
    private final MediaBanner<VideoData> videoBanner;

    public AdBanner(ImageData image, MediaBanner<VideoData> videoBanner) {
        this.image = image;
        this.videoBanner = videoBanner;
    }

    public ImageData getImage() {
        return image;
    }

    public MediaBanner<VideoData> getVideoBanner() {
        return videoBanner;
    }
}
