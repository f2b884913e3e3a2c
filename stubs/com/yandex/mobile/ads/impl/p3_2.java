package com.yandex.mobile.ads.impl;

/**
 * Stand-in for a Yandex Mobile Ads internal ad response (shrunk name): its body, whether it
 * refreshes and the refresh period in milliseconds.
 */
public class p3_2<T> {
    private final T body;
    private final boolean refresh;
    private final int refreshPeriod;

    public p3_2(T body, boolean refresh, int refreshPeriod) {
        this.body = body;
        this.refresh = refresh;
        this.refreshPeriod = refreshPeriod;
    }

    public boolean I() {
        return refresh;
    }

    public int f() {
        return refreshPeriod;
    }
}
