package com.yandex.mobile.ads;

/**
 * Stand-in for the resource ids of Yandex Mobile Ads' library R.
 */
public final class R {
    public static final class id {
        public static final int media_container = 0x7f0a0100;
    }
}
