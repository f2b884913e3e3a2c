package com.mopub.mobileads;

/**
 * Stand-in for the Yandex adapter of MoPub: the banner adapter class, named to MoPub.
 */
public class YandexBanner {
}
