package com.yandex.mobile.ads.impl;

/**
 * Stand-in for a Yandex Mobile Ads internal load error (shrunk name): its code.
 */
public class z1_2 {
    private final int code;

    public z1_2(int code) {
        this.code = code;
    }

    public int a() {
        return code;
    }
}
