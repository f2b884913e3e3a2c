// Stand-in for the Smaato SDK's c_2 (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

/**
 * Every value-returning method here gives null, and every void one has an empty body.
 */
public class c_2<T> {
    public static Object h(com.smaato.sdk.richmedia.ad.c_2 value, SomaApiContext somaApiContext, RichMediaAdResponse richMediaAdResponse, RichMediaWebView richMediaWebView) {
        return null;
    }

    /**
     * None of the six constructor arguments is kept.
     */
    public c_2(Logger logger, RichMediaAdResponseParser richMediaAdResponseParser, Function function1, Function function2, Object value, LoadedWebViewCache loadedWebViewCache) {
    }

    public static Object a(c_2 loader, RichMediaAdObject adObject) {
        return null;
    }

    public static void b(c_2 loader, AdPresenterBuilder.Listener listener, AdPresenter presenter) {
    }

    public static void c(c_2 loader, AdPresenterBuilder.Listener listener, Throwable error) {
    }

    public static void d(c_2 loader, ApiAdResponse response, Throwable error) {
    }

    public static Object e(ApiAdResponse response) {
        return null;
    }

    public static Object f(Throwable error) {
        return null;
    }

    public static Object j(Throwable error) {
        return null;
    }
}
