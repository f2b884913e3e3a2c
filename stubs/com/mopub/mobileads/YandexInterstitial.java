package com.mopub.mobileads;

/**
 * Stand-in for the Yandex adapter of MoPub: the interstitial adapter class, named to MoPub.
 */
public class YandexInterstitial {
}
