/*
 * isValid answers whether a SingleBannerGroup's video section is usable.
 */
package com.my.target;

/**
 * The video section of a SingleBannerGroup; valid when it has something to play.
 */
public class VideoSection {
    public boolean isValid() {
        return false;
    }
}
