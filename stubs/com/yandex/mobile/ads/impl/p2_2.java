package com.yandex.mobile.ads.impl;

/**
 * Stand-in for a Yandex Mobile Ads internal (shrunk name) handed to an ad loader's constructor.
 */
public class p2_2 {
}
