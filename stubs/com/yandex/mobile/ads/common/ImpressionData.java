package com.yandex.mobile.ads.common;

/**
 * Stand-in for Yandex Mobile Ads: the data of an ad impression.
 */
public interface ImpressionData {
}
