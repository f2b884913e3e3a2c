/*
 * Each of the three entry points reads the captured fields b, c and d, casts them to the types its
 * own target needs, and calls one static method. So which entry point a caller uses decides what
 * the fields must hold. If they hold other types, the call fails with ClassCastException, not at
 * construction.
 */
package com.koushikdutta.quack;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdSettings;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.build.VastResult;

import java.lang.reflect.Method;
import java.util.ArrayList;

// Forwards three captured values plus the callback argument to a static target.
public final class b_2 implements MemoizeFunc, Function1, NonNullConsumer {

    /**
     * Used as the first argument of whichever target runs.
     */
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * Stores the three values as given, with no checks or casts.
     */
    public b_2(Object receiver, Object firstArg, Object secondArg) {
        this.b = receiver;
        this.c = firstArg;
        this.d = secondArg;
    }

    @Override
    public Object apply(Object arg) {
        // Valid only when b, c and d hold a BannerViewLoader, KeyValuePairs and
        // BannerViewLoader.d_2; the incoming arg is passed as the AdSettings and the target's
        // result is returned.
        return BannerViewLoader.m(
                (BannerViewLoader) b, (KeyValuePairs) c,
                (BannerViewLoader.d_2) d, (AdSettings) arg);
    }

    @Override
    public void accept(Object arg) {
        com.smaato.sdk.video.ad.b_2.a((com.smaato.sdk.video.ad.b_2) b,
                (SomaApiContext) c,
                (AdPresenterBuilder.Listener) d,
                (VastResult) arg);
    }

    @Override
    public Object process() {
        // process takes no argument, so only the three captured values reach JavaMethodObject.a.
        return JavaMethodObject.a((JavaMethodObject) b,
                (Method[]) c,
                (ArrayList) d);
    }
}
