package com.yandex.mobile.ads.impl;

/**
 * Stand-in for a Yandex Mobile Ads internal constant holder (shrunk name).
 */
public final class rn0 {
    public static int b;
}
