// Stand-in for the Smaato SDK's LinkHandlerImpl (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ad;

import android.content.Intent;

import com.smaato.sdk.deeplink.SmaDeepLink;
import com.smaato.sdk.res.IntentLauncher;

import java.util.List;

public class LinkHandlerImpl {
    public static Object m(LinkHandlerImpl linkHandlerImpl, List list) {
        return null;
    }

    public static Object c(LinkHandlerImpl linkHandlerImpl, String text) {
        return null;
    }

    public static Object e(LinkHandlerImpl linkHandlerImpl, String text, IntentLauncher intentLauncher, Boolean value) {
        return null;
    }

    public static Object b(LinkHandlerImpl linkHandlerImpl, SmaDeepLink smaDeepLink, IntentLauncher intentLauncher, Boolean value) {
        return null;
    }

    public static Object n(LinkHandlerImpl linkHandlerImpl, String text1, IntentLauncher intentLauncher, String text2) {
        return null;
    }

    public static Object h(LinkHandlerImpl linkHandlerImpl, String text) {
        return null;
    }

    public static Object j(LinkHandlerImpl linkHandlerImpl, String text) {
        return null;
    }

    public static Object g(IntentLauncher intentLauncher, Intent intent) {
        return null;
    }

    public static Object l(LinkHandlerImpl linkHandlerImpl, String text, Throwable throwable) {
        return null;
    }

    public static Object a(LinkHandlerImpl handler, SmaDeepLink deepLink, a_2 resolution) {
        return null;
    }

    public static class a_2 {
    }
}
