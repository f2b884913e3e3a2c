package com.yandex.mobile.ads.impl;

/**
 * Stand-in for Yandex Mobile Ads: a failed ad load.
 */
public final class AdLoadFailure {
    /** What went wrong. */
    public static class Details {
        public final String description;

        public Details(String description) {
            this.description = description;
        }
    }
}
