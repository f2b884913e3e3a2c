/*
 * Extends ph0 with a self-repeating delayed Runnable G. x removes any pending G and, if allowed,
 * posts it again with the delay given by the current response. G's run calls b, whose override
 * here calls x again, so G recurs until c clears F, after which x never posts again.
 */
package com.yandex.mobile.ads.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.impl.e4_2;
import com.yandex.mobile.ads.impl.m4_2;
import com.yandex.mobile.ads.impl.p2_2;
import com.yandex.mobile.ads.impl.p3_2;
import com.yandex.mobile.ads.impl.ph0;
import com.yandex.mobile.ads.impl.z1_2;

abstract class k_2 extends ph0 {

    @NonNull
    private Runnable G = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            k_2.this.b(k_2.this.f());
        }
    };
    private boolean F = true;

    @SuppressLint("VisibleForTests")
    public k_2(@NonNull Context context, @NonNull m4_2 m4_2Var, @NonNull e4_2 e4_2Var, @NonNull p2_2 p2_2Var) {
        super(context, m4_2Var, e4_2Var, p2_2Var);
    }

    // Reschedules the refresh task when the current response allows it.
    private void x() {
        a.removeCallbacks(this.G);
        p3_2<String> adResponse = g();
        // Nothing is posted when g() returns null, when adResponse.I() is false, once F is false,
        // or when v() is true. Since G was just removed, none stays pending in those cases.
        if (adResponse == null || !adResponse.I() || !this.F || v()) {
            return;
        }
        a.postDelayed(this.G, adResponse.f());
    }

    @Override // com.yandex.mobile.ads.impl.ph0
    public void b(int i2) {
        super.b(i2);
        x();
    }

    @Override // com.yandex.mobile.ads.impl.ph0
    public void c() {
        super.c();
        this.F = false;
        a.removeCallbacks(this.G);
    }

    @Override // com.yandex.mobile.ads.impl.ph0
    public void n() {
        super.n();
        x();
    }

    @Override // com.yandex.mobile.ads.impl.ph0
    public void a(@NonNull Intent intent) {
        super.a(intent);
        x();
    }

    @Override // com.yandex.mobile.ads.impl.ph0
    public void a(@NonNull z1_2 z1_2Var) {
        super.a(z1_2Var);
        // When z1_2Var.a() is 5 or 2, x is skipped and any pending G keeps its existing schedule.
        if (5 == z1_2Var.a() || 2 == z1_2Var.a()) {
            return;
        }
        x();
    }
}
