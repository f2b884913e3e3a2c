// Stand-in for the Smaato SDK's LinkResolverFromApi30On (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.deeplink;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.deeplink.SmaDeepLink;

import java.lang.ref.WeakReference;

public class LinkResolverFromApi30On {
    public static void c(LinkResolverFromApi30On linkResolverFromApi30On, UrlLauncher urlLauncher1, SmaDeepLink smaDeepLink, SomaApiContext somaApiContext, UrlLauncher urlLauncher2, WeakReference weakReference, Runnable runnable1, Runnable runnable2) {
    }

    public static void f(LinkResolverFromApi30On linkResolverFromApi30On, Runnable runnable, SmaDeepLink smaDeepLink, SomaApiContext somaApiContext) {
    }

    public static void h(LinkResolverFromApi30On linkResolverFromApi30On, String text, WeakReference weakReference, Runnable runnable1, Runnable runnable2) {
    }
}
