package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for a Yandex Mobile Ads internal ad loader (shrunk name): the handler and the state
 * the banner auto-refresh of k_2 reads.
 */
public abstract class ph0 {
    protected final Handler a = new Handler(Looper.getMainLooper());
    private boolean destroyed;
    private int lastReason;

    public ph0(Context context, m4_2 m4_2Var, e4_2 e4_2Var, p2_2 p2_2Var) {
    }

    public void b(int i2) {
        lastReason = i2;
    }

    public void c() {
        destroyed = true;
    }

    public void n() {
    }

    public void a(Intent intent) {
    }

    public void a(z1_2 z1_2Var) {
    }

    public int f() {
        return lastReason;
    }

    public p3_2<String> g() {
        // the stand-in receives no ad response
        return null;
    }

    public boolean v() {
        return destroyed;
    }
}
