package com.yandex.mobile.ads.common;

/**
 * Stand-in for Yandex Mobile Ads: why an ad request failed.
 */
public final class AdRequestError {
    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
